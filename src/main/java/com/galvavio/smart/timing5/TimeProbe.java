/*
 * Collects self-contained methods that share no fields, so any method can run alone and in any
 * order. Clock methods take two System.currentTimeMillis readings and print one of three lines,
 * depending on whether time moved back, stayed in the same millisecond or moved forward. Failure
 * methods wrap a checked Exception in a RuntimeException and throw it. Static methods print
 * "Hello", and the remaining methods return a new Date or loop ten times with an empty body.
 */
package com.galvavio.smart.timing5;

import java.util.Date;

public class TimeProbe {
    /**
     * Always throws; the caught Exception is kept as the cause, so the caller gets "Failed" from
     * getCause().getMessage().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeTimeFlow() {
        // Both comparisons below reuse one new reading, so the branches test that one
        // reading against t1. Example: t1 = 1000, second read 1001 prints
        // "moving forward".
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentTimeMillis reports wall-clock time, which can be set back; t1 = 6000 followed by a
     * read of 5990 prints "Time travelling".
     */
    public void checkTimeMonotonic() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Equal reads, for example 6000 and 6000, fail the first test and stop at the second, printing
     * "stood still".
     */
    public void probeClockSkew() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The throw sits inside the catch, so the method can only end by throwing a RuntimeException.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyTimeFlow() {
        // Same two-reading comparison; the output depends only on how the clock moves between
        // the reads.
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClock() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads taken a few milliseconds apart, say 6000 and 6004, print "moving forward".
     */
    public void compareClockTicks() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void watchTimeDirection() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly one line is printed per call, because the three branches cover less-than, equal and
     * greater-than.
     */
    public void testTimeOrder() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Writes "Hello" once whatever args holds, including null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly made Date for the current millisecond; the caller may change it freely.
     */
    public Date timestampDate() {
        return new Date();
    }

    /**
     * With an empty body, only the local counter moves, from 0 to 10; the call prints nothing and
     * keeps no state.
     */
    public void spinCount() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Each call gives a separate Date; two made in the same millisecond are equal under equals but
     * are different objects.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * This is another empty ten-step loop; it ends when i reaches 10 and has no side effect.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) ;
    }
}
