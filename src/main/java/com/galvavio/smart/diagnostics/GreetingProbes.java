/*
 * Collects self-contained methods that keep no fields and call nothing else in the class. The
 * clock probes read System.currentTimeMillis twice and pick one of three printed messages by
 * comparing the readings. The throwing methods raise a checked Exception and rethrow it inside a
 * RuntimeException. The static greeting methods print Hello, the loops count ten times, and the
 * timestamp factories hand back a new Date. Any method can be called first, and repeated calls do
 * not affect each other.
 */
package com.galvavio.smart.diagnostics;

import java.util.Date;

/**
 * No fields, so instances are interchangeable; the static greeting methods need no instance at
 * all.
 */
public class GreetingProbes {
    /**
     * Both comparisons share one clock reading, so the branch chosen reflects two separate
     * instants, not three.
     */
    public void reportClockOne() {
        // First of the two readings; every branch decision below is made relative to it.
        final long start = System.currentTimeMillis();

        // Second reading. Values from the same millisecond make the equality branch possible,
        // while a boundary crossed in between makes nowMillis larger.
        final long nowMillis = System.currentTimeMillis();
        // Worked case: start = 2000 and nowMillis = 1998 print the first message. This happens
        // only if the wall clock was moved back between the reads.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            // Printed for any reading later than start, that is after the clock crossed a tick
            // since start.
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Behaves like reportClockOne; each call prints exactly one of the three lines.
     */
    public void reportClockTwo() {
        final long start = System.currentTimeMillis();

        final long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void reportClockThree() {
        final long start = System.currentTimeMillis();

        final long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void reportClockFour() {
        final long start = System.currentTimeMillis();

        final long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void reportClockFive() {
        final long start = System.currentTimeMillis();

        final long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Callers always receive a RuntimeException, never a normal return. Because the thrown type is
     * unchecked, the method compiles without a throws clause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the constructor argument keeps it as the cause. The wrapper's message
            // reads java.lang.Exception: Failed, and getCause() returns the caught Exception.
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void reportClockSix() {
        final long start = System.currentTimeMillis();

        final long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same pattern as throwWrappedOne, with a new exception pair built on each call.
     */
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void reportClockSeven() {
        final long start = System.currentTimeMillis();

        final long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void reportClockEight() {
        final long start = System.currentTimeMillis();

        final long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Static and stateless. Each call writes Hello with the platform line separator to System.out,
     * so repeated calls print repeated lines.
     */
    public static void printGreetingOne(final String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingTwo(final String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingThree(final String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingFour(final String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingFive(final String[] args) {
        System.out.println("Hello");
    }


    /**
     * Loops ten times, index 0 through 9, and does nothing in the body; the method leaves no trace
     * once it returns.
     */
    public void spinLoopOne() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    /**
     * Each call allocates a separate Date set to the current time, so callers can change their
     * copy without affecting other results.
     */
    public Date createTimestampOne() {
        return new Date();
    }


    public void spinLoopTwo() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public Date createTimestampTwo() {
        return new Date();
    }


    public void spinLoopThree() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public Date createTimestampThree() {
        return new Date();
    }


    public void spinLoopFour() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public Date createTimestampFour() {
        return new Date();
    }


    public Date createTimestampFive() {
        return new Date();
    }


    public void spinLoopFive() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    /**
     * Runs the same ten-pass count as spinLoopOne.
     */
    public void spinLoopSix() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    /**
     * Like the other factories, gives a new Date on every call, set to the current time at
     * allocation.
     */
    public Date createTimestampSix() {
        return new Date();
    }
}
