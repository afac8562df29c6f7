/*
 * Supplies stateless methods with no fields, callable in any order. The verify methods read the
 * wall clock twice and print whether the second reading is smaller, equal or larger. The signal
 * methods always throw a RuntimeException wrapping a checked Exception, and the rest print
 * "Hello", return new Dates for now, or loop ten times with empty bodies.
 */
package com.galvavio.smart.timing9;

import java.util.Date;

public class ClockTester {
    public void verifyClockFlow() {
        // Baseline wall-clock reading. Only its difference from the next read decides the printed
        // line.
        long tickStamp0001 = System.currentTimeMillis();

        // Every condition uses one stored second value rather than calling the clock again.
        long nowMillis = System.currentTimeMillis();
        // A wall clock set back between the reads, e.g. start 700, now 650, is the only way into
        // this branch.
        if(nowMillis < tickStamp0001){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0001){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockLeap() {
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
     * Never returns normally. The Exception thrown in the try is caught and becomes the cause of
     * the unchecked RuntimeException, whose message reads "java.lang.Exception: Failed".
     */
    public void signalWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void signalChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void signalNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void signalRethrownError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way check as verifyClockFlow. On equal reads such as 700 and 700, it prints the
     * stood-still line.
     */
    public void verifyClockRate() {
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

    public void signalCaughtError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void verifyClockSkew() {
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
     * Static and unaffected by args. It prints "Hello" with a line separator, as do announceHello
     * and announceWelcome.
     */
    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call, and every produce method here does the same.
     */
    public Date produceDateValue() {
        return new Date();
    }

    /**
     * i runs from 0 to 9 with an empty body, and nothing is returned or changed.
     */
    public void churnEmptyLoop() {
        for(int i=0;i<10;i++) {
        }
    }

    public Date produceNowDate() {
        return new Date();
    }

    public Date produceHoldDate() {
        return new Date();
    }

    public void spinIdleTen() {
        for(int k=0;k<10;k++) {
        }
    }

    public void burnLoopTen() {
        for(int t=0;t<10;t++) {
        }
    }

    public void stallLoopTen() {
        for(int f=0;f<10;f++) {
        }
    }

    public Date produceSnapshotDate() {
        return new Date();
    }

    public void waitLoopTen() {
        for(int s=0;s<10;s++) {
        }
    }

    public Date produceCurrentDate() {
        return new Date();
    }

    public void pauseCycleTen() {
        for(int u=0;u<10;u++) {
        }
    }

    public Date produceTimeStamp() {
        return new Date();
    }

    public Date produceLeapDate() {
        return new Date();
    }

    public Date produceRunDate() {
        return new Date();
    }

    public Date produceTickDate() {
        return new Date();
    }

    public Date produceSkewDate() {
        return new Date();
    }

    public void idleCycleTen() {
        for(int v=0;v<10;v++) {
        }
    }

    /**
     * Last produce method. It makes a fresh Date per call, so results are separate objects even
     * when their times match.
     */
    public Date produceDateMark() {
        return new Date();
    }

}
