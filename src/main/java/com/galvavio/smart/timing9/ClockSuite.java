/*
 * Collects stateless methods with no fields, so calls need no order and share nothing. The run
 * methods compare two consecutive wall-clock readings and print a line naming the outcome:
 * backward, unchanged or forward. The trigger methods always end by throwing a RuntimeException
 * that wraps a freshly thrown checked Exception. Static greet methods print "Hello", the make
 * methods hand back a new Date for now, and the spin methods run empty ten-step loops.
 */
package com.galvavio.smart.timing9;

import java.util.Date;

public class ClockSuite {
    public void runClockFlow() {
        // Start reading, taken before the second so that the comparison measures the time spent
        // between the two calls.
        long tickStamp0001 = System.currentTimeMillis();

        // The branches share one more call to currentTimeMillis, so the readings compared are
        // the same value. If the clock advances after start, the last branch runs. Two reads in
        // the same millisecond print the "stood still" message.
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0001){
            // Only a backward wall-clock adjustment between the two reads gets here, e.g. start
            // 2000, now 1500.
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0001){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so control always enters the catch. The RuntimeException
     * carries the Exception as its cause, and its own message is "java.lang.Exception: Failed".
     */
    public void triggerSuppressedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runClockLeap() {
        long tickStamp0002 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0002){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0002){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runClockHold() {
        long tickStamp0003 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0003){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0003){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runClockSkew() {
        long tickStamp0004 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0004){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0004){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as triggerSuppressedError. Calling code can catch RuntimeException and
     * read getCause() for the inner message "Failed".
     */
    public void triggerChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runClockSpan() {
        long tickStamp0005 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0005){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0005){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes fresh readings on every call, so consecutive calls may print different lines. No
     * result is returned.
     */
    public void runClockTick() {
        long tickStamp0006 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0006){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0006){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerRethrownError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runClockDrift() {
        long tickStamp0007 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0007){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0007){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerStackedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints the forward message whenever the second read is larger, e.g. start 2000, now 2002.
     */
    public void runClockRate() {
        long tickStamp0008 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0008){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0008){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args, so any array or null works. It prints "Hello" and a line
     * separator, as the six greet methods after it do.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void greetText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Iterates i from 0 to 9 with an empty body and returns nothing. The other spin methods repeat
     * this with other loop variables.
     */
    public void stallSpinTen() {
        for(int i=0;i<10;i++) {
        }
    }

    public void waitSpinTen() {
        for(int k=0;k<10;k++) {
        }
    }

    public void pauseSpinTen() {
        for(int t=0;t<10;t++) {
        }
    }

    /**
     * Each call creates a separate Date set to the current millisecond, so changing one result
     * does not affect another.
     */
    public Date makeHoldStamp() {
        return new Date();
    }

    public Date makeNowStamp() {
        return new Date();
    }

    public Date makeSnapshotDate() {
        return new Date();
    }

    public void idleSpinTen() {
        for(int s=0;s<10;s++) {
        }
    }

    public void churnSpinTen() {
        for(int u=0;u<10;u++) {
        }
    }

    public void spinIdleLoop() {
        for(int v=0;v<10;v++) {
        }
    }

    /**
     * Final empty loop: e runs from 0 to 9, and the method ends with no value or output.
     */
    public void holdSpinTen() {
        for(int e=0;e<10;e++) {
        }
    }

}
