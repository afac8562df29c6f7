/*
 * Groups independent instance and static helpers with no fields, so no state is shared and calls
 * may come in any order. The report methods read the wall clock twice and print one of three
 * lines, depending on whether the second reading is earlier than, equal to, or later than the
 * first. The throw methods raise a checked Exception and rethrow it at once wrapped in a
 * RuntimeException. The rest print a fixed greeting, return a fresh Date for the current time, or
 * run an empty ten-step loop.
 */
package com.galvavio.smart.timing9;

import java.util.Date;

public class ClockDemo {
    public void reportClockStatus() {
        // Baseline reading in milliseconds since the epoch. Only the gap between this and the next
        // read decides the printed line, not the absolute value.
        long tickStamp0001 = System.currentTimeMillis();

        // Both tests share one more clock read, so the equality test below sees the same millisecond
        // as this one. Two reads in the same millisecond print the "stood still" message.
        long nowMillis = System.currentTimeMillis();
        // currentTimeMillis tracks the adjustable system clock and is not guaranteed to be
        // monotonic. If the clock is set back between the reads (start 1000, now 990), this branch
        // runs.
        if(nowMillis < tickStamp0001){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0001){
            System.out.println("Time stood still!");
        }else{
            // Reached only when the second read is strictly later, e.g. start 1000 and now 1001 or
            // more.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always completes by throwing. The checked Exception is caught at once and passed as the
     * cause of a RuntimeException, so callers need no throws clause. The outer message becomes
     * "java.lang.Exception: Failed", and getCause() returns the inner exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way clock check as reportClockStatus, and the same single re-read applies.
     */
    public void reportClockJump() {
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

    /**
     * Behaves exactly like throwWrappedFailure. A printed stack trace shows the inner Exception
     * under "Caused by", created inside this method.
     */
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints exactly one of three lines per call, and which one depends only on the two readings
     * taken inside it.
     */
    public void reportClockPause() {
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

    public void reportClockRate() {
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

    public void reportClockCheck() {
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

    public void reportClockSample() {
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

    public void reportClockDelta() {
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

    public void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportClockTrend() {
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

    public void throwCaughtFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and never reads args, which may be null. It prints "Hello" followed by the line
     * separator, as do the five greeting methods below it.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingText(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so each caller gets
     * its own mutable object, as with the other make methods.
     */
    public Date makeDateStamp() {
        return new Date();
    }

    public Date makeDateValue() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing, like the other ten-step loops
     * here. No field or output changes.
     */
    public void churnTenCycles() {
        for(int i=0;i<10;i++) {
        }
    }

    public void idleTenCycles() {
        for(int k=0;k<10;k++) {
        }
    }

    public Date makeCurrentDate() {
        return new Date();
    }

    public Date makeNowDate() {
        return new Date();
    }

    public void waitTenCycles() {
        for(int t=0;t<10;t++) {
        }
    }

    public Date makeTimeStamp() {
        return new Date();
    }

    public void runEmptyLoop() {
        for(int f=0;f<10;f++) {
        }
    }

    public Date makeDateSnapshot() {
        return new Date();
    }

    /**
     * Last of the empty ten-step loops: s runs from 0 to 9, and the method ends with no result or
     * output.
     */
    public void pauseTenCycles() {
        for(int s=0;s<10;s++) {
        }
    }

}
