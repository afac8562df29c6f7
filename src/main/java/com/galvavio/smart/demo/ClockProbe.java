package com.galvavio.smart.demo;

import java.util.Date;

/**
 * The class has no fields. Its methods fall into five kinds: clock comparisons, exception
 * wrapping, greetings, date fetches and empty loops.
 */
public class ClockProbe {

    /**
     * Compare two timestamps.
     */
    public void reportClockSkew() {
        // The reads happen in order: start, then one more read for the less-than test, which the
        // equality test reuses if the less-than test failed.
        long start = System.currentTimeMillis();
        // Example: start 1000 and second read 1000 fail the first test, and that same read of 1000
        // prints "stood still"; a second read of 1001 prints "moving forward".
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
     * Throws a nested runtime error.
     */
    public void throwNestedFailure() {
        // Callers receive a RuntimeException whose cause is a plain Exception. Code that checks
        // the failure type must inspect getCause(), not the thrown class.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare two timestamps.
     */
    public void logClockNote() {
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
    public void reportClockLag() {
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
    public void reportClockLead() {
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
    public void reportClockHold() {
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
     * Throws a nested runtime error.
     */
    public void throwNestedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare two timestamps.
     */
    public void reportClockWait() {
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
     * Throws a nested runtime error.
     */
    public void throwNestedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare two timestamps.
     */
    public void reportClockRate() {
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
    public void reportClockRun() {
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
     * Throws a nested runtime error.
     */
    public void throwNestedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Throws a nested runtime error.
     */
    public void throwNestedTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare two timestamps.
     */
    public void reportClockSync() {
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
     * Prints a greeting.
     */
    public static void greetTeam(String[] args) {
        // Static, so it runs without an instance. Each call writes one "Hello" line to standard
        // output whatever args holds.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetClub(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetGroup(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetCrew(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetFamily(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetStaff(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetClass(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetBand(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinRound() {
        // The counter runs from 0 to 9. Changing the bound changes only the number of empty
        // passes, not any result.
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinCycle() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinPass() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Returns the current date.
     */
    public Date fetchDateStamp() {
        // The Date reflects the system clock at the moment of the call, so it follows any backward
        // jump of that clock.
        return new Date();
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinLoop() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinTurn() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Returns the current date.
     */
    public Date fetchDateTick() {
        return new Date();
    }

    /**
     * Returns the current date.
     */
    public Date fetchDateNow() {
        return new Date();
    }

}
