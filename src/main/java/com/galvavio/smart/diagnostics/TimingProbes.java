/*
 * Contains independent diagnostic methods with no fields and no calls between them. The clock
 * probes print a message chosen by comparing two currentTimeMillis readings. The throwing methods
 * convert a checked Exception into an unchecked RuntimeException with the original as its cause.
 * The static methods print Hello, the loops run ten empty passes, and the factories return a new
 * Date. No call order matters, since nothing is stored between calls.
 */
package com.galvavio.smart.diagnostics;

import java.util.Date;

/**
 * Has no fields, so one instance can serve every call.
 */
public class TimingProbes {
    /**
     * Always throws. The checked Exception is caught and rethrown as a RuntimeException, so the
     * method declares no checked exceptions.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps e as the cause. The outer message is java.lang.Exception: Failed,
            // built from e.toString().
            throw new RuntimeException(e);
        }
    }


    public void reportClockOne() {
        // Baseline reading, taken before nowMillis so that a smaller nowMillis means the clock
        // went backward.
        final long start = System.currentTimeMillis();

        // Both tests below reuse one value instead of reading the clock again, so the two
        // comparisons see the same time.
        final long nowMillis = System.currentTimeMillis();
        // Example: start = 3000 and nowMillis = 2990 print this. It can only happen if the wall
        // clock was set back between the reads.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            // Printed only when the second reading still equals start, i.e. no millisecond boundary
            // has passed. Otherwise the last message prints.
            System.out.println("Time stood still!");
        } else {
            // Example: start = 3000 and nowMillis = 3001 reach this line, as does any later value.
            System.out.println("Ok, time still moving forward");
        }
    }


    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Independent of reportClockOne; each call takes its own pair of readings and prints one line.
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


    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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


    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Static and stateless, it writes Hello with the platform line separator to System.out on each
     * call.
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


    public static void printGreetingSix(final String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingSeven(final String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingEight(final String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingNine(final String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingTen(final String[] args) {
        System.out.println("Hello");
    }


    /**
     * Allocates a new Date set to the current time; callers each get their own mutable object.
     */
    public Date createTimestampOne() {
        return new Date();
    }


    public Date createTimestampTwo() {
        return new Date();
    }


    /**
     * Counts index from 0 through 9, ten passes, with no output and no stored state.
     */
    public void spinLoopOne() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public void spinLoopTwo() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public Date createTimestampThree() {
        return new Date();
    }


    public void spinLoopThree() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public Date createTimestampFour() {
        return new Date();
    }


    public void spinLoopFour() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public Date createTimestampFive() {
        return new Date();
    }


    /**
     * Last of the counting loops, with the same ten passes and no effect outside the call.
     */
    public void spinLoopFive() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }
}
