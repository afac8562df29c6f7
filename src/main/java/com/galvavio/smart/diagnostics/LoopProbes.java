/*
 * Provides unrelated small methods with no shared state and no required call order. The clock
 * probes print one of three messages after comparing a start reading with a later one. The
 * throwing methods wrap a checked Exception in a RuntimeException. The static methods print Hello,
 * the loops count to ten with an empty body, and the factories return a new Date. None of the
 * methods calls another.
 */
package com.galvavio.smart.diagnostics;

import java.util.Date;

/**
 * Declares no fields; each method's effects stay inside its own call apart from console output and
 * return or thrown values.
 */
public class LoopProbes {
    /**
     * Returns a freshly allocated Date holding the current time in milliseconds. Every call
     * produces a distinct mutable object.
     */
    public Date createTimestampOne() {
        return new Date();
    }


    /**
     * index goes 0 through 9, ten iterations, and the method then returns without output or stored
     * state.
     */
    public void spinLoopOne() {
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


    /**
     * The clock is read once more for both comparisons, so the comparisons share one "now".
     */
    public void reportClockOne() {
        // start is fixed before the second read, and all later comparisons use it as the baseline.
        final long start = System.currentTimeMillis();

        final long nowMillis = System.currentTimeMillis();
        // Example: start = 7000 and nowMillis = 6995 take this branch. It needs the system wall
        // clock to have been moved back between the reads.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            // Requires the second reading to equal start. A tick since then falls through to the
            // final message.
            System.out.println("Time stood still!");
        } else {
            // Example: start = 7000 and nowMillis = 7002 reach here, as does any larger value.
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Cannot complete normally. The checked Exception is caught immediately and rethrown
     * unchecked, so callers see only a RuntimeException.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Throwable constructor makes e the cause and e.toString(), java.lang.Exception:
            // Failed, the message, so the original text stays reachable.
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


    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same logic as reportClockOne, with its own readings on each call.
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


    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedEight() {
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


    /**
     * Static, so it needs no instance; it prints Hello and a line separator on every call.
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


    public void spinLoopTwo() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public void spinLoopFour() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public void spinLoopFive() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public void spinLoopSix() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public void spinLoopSeven() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public void spinLoopEight() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public void spinLoopNine() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public void spinLoopTen() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    /**
     * Same ten-pass count as spinLoopOne; the last iteration runs with index 9, and the loop exits
     * when index reaches 10.
     */
    public void spinLoopEleven() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }
}
