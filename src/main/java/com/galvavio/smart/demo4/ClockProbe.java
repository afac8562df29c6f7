/*
 * Holds the same kinds of standalone demos, with no fields and no method calling another. Probe
 * methods compare two consecutive wall-clock reads and print the matching line, and throw methods
 * wrap a checked Exception in a RuntimeException. Static greeters print "Hello", sample methods
 * return a new Date, and delay methods count a local int to ten. No call depends on an earlier
 * one.
 */
package com.galvavio.smart.demo4;

import java.util.Date;

/**
 * No constructor is declared, so the default no-argument one is used; no instance state exists, so
 * one instance can serve every call.
 */
public class ClockProbe {

    /**
     * Takes two clock readings. The branch chosen depends on how the second reading
     * compares with the first, that is on one single gap.
     */
    public void probeClockDrift() {
        long now = System.currentTimeMillis();
        // Reads the clock anew. If now is 2000 and this read gives 2000, both tests reuse it,
        // so the output is "stood still"; a read of 2001 prints "moving forward".
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the thrown Exception "Failed" is caught at once and rethrown as the
     * cause of an unchecked RuntimeException, which lets the method omit a throws clause.
     */
    public void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads now first and nowMillis second, so the comparisons measure how the clock moved between
     * them; swapping the two reads would swap the time-travel and moving-forward outcomes.
     */
    public void probeClockJump() {
        long now = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Only a backward step of the system clock makes this true, for example now at 5000 and
        // nowMillis at 4990 after the clock is adjusted.
        if (nowMillis < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == now) {
            // Reached when both reads return the same value, such as when they fall within one
            // tick of the clock.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockStall() {
        long now = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap as throwFailureWrapped; a caller reaches the original Exception through
     * getCause().
     */
    public void throwFaultCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockSkew() {
        long now = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockTick() {
        long now = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockRead() {
        long now = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFaultWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockPulse() {
        long now = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is not read, so passing null prints the same single "Hello" line to standard
     * output.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the time of construction; the caller owns it, and
     * changing it with setTime does not affect the result of other calls.
     */
    public Date sampleDate() {
        return new Date();
    }

    public Date sampleTime() {
        return new Date();
    }

    /**
     * Counts i from 0 up to 10 in ten steps and returns nothing; the work leaves no trace outside
     * the method.
     */
    public void delayBriefly() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date sampleStamp() {
        return new Date();
    }

    public void delayShortly() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void delayAwhile() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void delayLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void delayMoment() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date sampleToday() {
        return new Date();
    }

    public Date sampleNow() {
        return new Date();
    }

    public void delayPass() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date sampleValue() {
        return new Date();
    }

    public Date sampleMoment() {
        return new Date();
    }

    /**
     * Same ten-step local count as delayBriefly.
     */
    public void delayRound() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
