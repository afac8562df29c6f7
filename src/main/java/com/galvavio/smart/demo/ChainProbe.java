package com.galvavio.smart.demo;

import java.util.Date;

/**
 * The class has no fields. Every method either prints, throws, returns a fresh Date or loops
 * without effect.
 */
public class ChainProbe {

    /**
     * Compare two timestamps.
     */
    public void logClockDelta() {
        // Nothing is returned. A caller can observe the outcome only by capturing standard output.
        long start = System.currentTimeMillis();
        // Clock granularity depends on the operating system. Where the millisecond value advances
        // in larger steps, "stood still" is printed more often.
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
     * Throws a chained runtime error.
     */
    public void throwChainedError() {
        // The try block has no path that completes, so the method always ends by throwing the
        // wrapping RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare two timestamps.
     */
    public void logClockSpan() {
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
     * Compare two timestamps.
     */
    public void logClockGap() {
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
     * Throws a chained runtime error.
     */
    public void throwChainedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare two timestamps.
     */
    public void logClockSlip() {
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
     * Throws a chained runtime error.
     */
    public void throwChainedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void greetAudience(String[] args) {
        // Output is identical for every args value, including null.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetViewers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetReaders(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetPlayers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetRiders(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetPatrons(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetMembers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetSurfers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetGuests(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs an empty loop ten times.
     */
    public void idleBeat() {
        // Ten empty passes with no side effect; the counter is local and discarded.
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void idleTick() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Returns the current date.
     */
    public Date fetchDateAt() {
        // Each call returns its own mutable Date. Changing one returned object does not affect
        // values returned by other calls.
        return new Date();
    }

    /**
     * Runs an empty loop ten times.
     */
    public void idleHold() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void idleDelay() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinSlow() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Returns the current date.
     */
    public Date fetchInstant() {
        return new Date();
    }

    /**
     * Runs an empty loop ten times.
     */
    public void idleSpan() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void idleStep() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Returns the current date.
     */
    public Date fetchNow() {
        return new Date();
    }

    /**
     * Returns the current date.
     */
    public Date fetchStamp() {
        return new Date();
    }

    /**
     * Returns the current date.
     */
    public Date fetchTimeValue() {
        return new Date();
    }

    /**
     * Returns the current date.
     */
    public Date fetchTimeNow() {
        return new Date();
    }

    /**
     * Runs an empty loop ten times.
     */
    public void idleHalt() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

}
