/*
 * Gathers small standalone probes that share no fields and need no call order. The clock probes
 * take two System.currentTimeMillis readings and print one of three messages. Other methods throw
 * a checked Exception and rethrow it wrapped as a RuntimeException, print Hello from static
 * methods, count through ten-pass loops, or return a new Date. No method calls another, so each
 * can run alone and in any sequence. Outside a call the only effects are lines on System.out, a
 * thrown exception or a returned Date.
 */
package com.galvavio.smart.diagnostics;

import java.util.Date;

/**
 * Declares no fields or constructor, so the default constructor gives an instance with no state,
 * and the static greeting methods need no instance at all.
 */
public class ClockProbes {
    /**
     * Two wall-clock reads, with the second reused by both comparisons. Which message appears
     * depends on millisecond ticks between reads.
     */
    public void reportClockOne() {
        // start must be read before nowMillis. With the reads swapped, the less-than test would
        // fire on ordinary forward time, and each message would report the opposite of what
        // happened.
        final long start = System.currentTimeMillis();

        final long nowMillis = System.currentTimeMillis();
        // With start = 1000, a second reading of 999 lands here. That needs the wall clock behind
        // currentTimeMillis to be set back between the two reads.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            // Requires the latest reading to match start exactly. A tick between the two
            // reads skips this.
            System.out.println("Time stood still!");
        } else {
            // Any gap of one millisecond or more ends here, for example start = 1000 with
            // nowMillis = 1001 or 1500; the message does not say how large the gap was.
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Never returns normally. Its own handler catches the checked Exception at once and replaces
     * it with an unchecked one, so callers need neither a throws clause nor a catch.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) keeps e as the cause and takes e.toString() as its
            // message, here java.lang.Exception: Failed, so getCause().getMessage() still gives
            // Failed.
            throw new RuntimeException(e);
        }
    }


    /**
     * Same comparison as reportClockOne but with its own pair of readings, so the result of one
     * call says nothing about the next.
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


    public void throwWrappedTwo() {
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


    /**
     * Static, so it needs no instance; println writes Hello and then the platform line separator
     * to System.out.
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


    /**
     * Counts index from 0 through 9, ten passes, then returns; the body holds only a comment, so
     * nothing outside the loop changes.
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


    public void spinLoopThree() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    /**
     * Returns a newly allocated Date set to the current time in milliseconds. Date is mutable, but
     * each call allocates its own object, so changing one result never touches another.
     */
    public Date createTimestampOne() {
        return new Date();
    }


    public void spinLoopFour() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public Date createTimestampTwo() {
        return new Date();
    }


    public void spinLoopFive() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    public Date createTimestampThree() {
        return new Date();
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


    public Date createTimestampFour() {
        return new Date();
    }


    public void spinLoopEight() {
        for (int index = 0; index < 10; index++) {
            //spin
        }
    }


    /**
     * Each call reads the clock again, so two results taken in quick succession may hold equal or
     * differing millisecond values.
     */
    public Date createTimestampFive() {
        return new Date();
    }
}
