/*
 * Consists of duplicated no-state methods in five kinds: two clock reads compared to pick one of
 * three printed messages, an always-throwing method that wraps a checked Exception in a
 * RuntimeException, "Hello" printers, empty counting loops and methods returning a new Date.
 * Without fields, nothing links the methods and calls may come in any order. Only the clock and
 * Date methods vary with the time of the call.
 */
package com.galvavio.smart.timing3;

import java.util.Date;

public class LoopProbe {
    public void reportClockOrderFirst() {
        long start = System.currentTimeMillis();

        // The second read happens after start was taken, and each branch below compares against
        // this one stored value.
        long nowMillis = System.currentTimeMillis();
        // True only when the wall clock moved back between reads, for example 5000 then 4998.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            // Equal readings mean the later call fell in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // Covers every later reading, for example start 5000 then 5001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as reportClockOrderFirst, repeated without change.
     */
    public void reportClockOrderSecond() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockOrderThird() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockOrderFourth() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits by throwing. Callers that do not catch RuntimeException see it propagate up
     * their stack.
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, and the new message becomes
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * argv is never read, so null or an empty array still prints exactly one "Hello" line.
     */
    public static void printGreetingFirst(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingSixth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingSeventh(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingEighth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingNinth(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly constructed Date set to the current time, never a shared instance.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public Date currentDateSixth() {
        return new Date();
    }

    /**
     * Each call may return a different time, because the Date is made when the method runs.
     */
    public Date currentDateSeventh() {
        return new Date();
    }

    /**
     * i goes from 0 to 9 with nothing in the body, and the method returns without any result.
     */
    public void spinTenTimesFirst() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesSecond() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesThird() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesFourth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesFifth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    /**
     * Last of the loop copies, with the same ten empty passes.
     */
    public void spinTenTimesSixth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

}
