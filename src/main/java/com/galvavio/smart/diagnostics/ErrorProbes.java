/*
 * Holds independent probe methods with no fields between them. The clock probes compare two
 * wall-clock readings and print whether time went back, stayed put or moved forward. The throwing
 * methods turn a checked Exception into an unchecked RuntimeException that carries the original as
 * its cause. The static greeting methods print Hello, the counting loops run ten passes with an
 * empty body, and the timestamp factories return a fresh Date. No method relies on another having
 * run first.
 */
package com.galvavio.smart.diagnostics;

import java.util.Date;

/**
 * Has no instance fields, so concurrent calls on one instance share nothing here beyond
 * System.out.
 */
public class ErrorProbes {
    /**
     * Reads the clock twice: once for start and once more for both comparisons.
     */
    public void reportClockOne() {
        // start is captured first, and every comparison below measures nowMillis against it.
        final long start = System.currentTimeMillis();

        final long nowMillis = System.currentTimeMillis();
        // Reached only if nowMillis is below start, for example start = 5000 and nowMillis = 4990,
        // which can follow a system clock adjustment made between the reads.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            // Reuses the same reading, so a tick between start and that read sends control
            // to the final branch.
            System.out.println("Time stood still!");
        } else {
            // Covers every reading above start. Both start = 5000, nowMillis = 5001 and start =
            // 5000, nowMillis = 9000 print this same line.
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always ends by throwing. The try block raises a checked Exception with message Failed, and
     * the catch turns it into an unchecked RuntimeException, so the method signature lists no
     * checked exception.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes java.lang.Exception: Failed, because the Throwable
            // constructor copies cause.toString(). The original is reachable through getCause()
            // for logging.
            throw new RuntimeException(e);
        }
    }


    /**
     * Takes fresh readings on each call; no result is kept between calls or shared with the other
     * clock methods.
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


    /**
     * The catch type matches what the try throws, so the handler always runs, and the original
     * stack trace survives inside the wrapper as its cause.
     */
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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


    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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


    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Prints one fixed line per call; the output does not depend on any argument.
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


    /**
     * A new Date starts at the clock reading taken when it is allocated. Callers own the returned
     * object and may change it freely.
     */
    public Date createTimestampOne() {
        return new Date();
    }


    public Date createTimestampTwo() {
        return new Date();
    }


    /**
     * index runs 0 through 9 and stops when it reaches 10; with that bound the int counter cannot
     * overflow.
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


    public void spinLoopFour() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    /**
     * Same ten-pass count as spinLoopOne, and it likewise returns nothing and writes no output.
     */
    public void spinLoopFive() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }
}
