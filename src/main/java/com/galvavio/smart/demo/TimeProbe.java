/*
 * Holds independent demo routines that share no fields, so they can be called in any order. Each
 * clock check reads System.currentTimeMillis twice and prints one of three lines, depending on how
 * the second read compares with the first. Each throwWrapped method throws a checked Exception and
 * rethrows it as an unchecked RuntimeException. The static greet methods print a fixed word, and
 * each fetch method returns a newly built Date. spinWait only counts through a loop.
 */
package com.galvavio.smart.demo;

import java.util.Date;

/**
 * Has no fields or explicit constructor, so the default constructor is used and calls on one
 * instance cannot affect calls on another.
 */
public class TimeProbe {

    /**
     * Compare two timestamps.
     */
    public void logClockCheck() {
        // currentTimeMillis reports wall-clock time, which the operating system may set backward
        // between two reads; that is the only way the first branch can run.
        long start = System.currentTimeMillis();
        // Both tests reuse one value instead of reading the clock again, so the branch taken
        // depends on two separate reads. Two reads in the same millisecond compare equal.
        long nowMillis = System.currentTimeMillis();
        // Example: start 5000 and nowMillis 4999 give 4999 < 5000, so the "travelling" line prints
        // and the other tests are skipped.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            // Reached only when the less-than test failed; for example, start 5000 and nowMillis
            // 5000 land here.
            System.out.println("Time stood still!");
        } else {
            // Only a strictly larger second read gets here; for example, start 5000 and nowMillis
            // 5001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare two timestamps.
     */
    public void logClockStatus() {
        // Same two-read comparison as logClockCheck; each copy's messages and order stand on
        // their own.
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
    public void logClockDrift() {
        // Same two reads and the same three-way branch as logClockCheck, so each call prints
        // exactly one line.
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
    public void logClockTicks() {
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
    public void logClockLoop() {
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
     * Throws a wrapped runtime error.
     */
    public void throwWrappedError() {
        // The try block always throws, so control always passes to the catch, and the method never
        // returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception in an unchecked one means the method needs no throws
            // clause. The RuntimeException(Throwable) constructor sets the message to the cause's
            // toString, here "java.lang.Exception: Failed", and getCause() returns the original
            // exception.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Throws a wrapped runtime error.
     */
    public void throwWrappedFault() {
        // Behaves the same as throwWrappedError: callers get a RuntimeException whose cause
        // carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Throws a wrapped runtime error.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare two timestamps.
     */
    public void logClockOrder() {
        // Same comparison as logClockCheck; the result depends only on the two reads taken during
        // this call.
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
    public void logClockMotion() {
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
    public void logClockFlow() {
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
     * Throws a wrapped runtime error.
     */
    public void throwWrappedTrouble() {
        // Same wrapping as throwWrappedError; a caller catching RuntimeException can call
        // getCause() to reach the inner Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare two timestamps.
     */
    public void logClockProgress() {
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
    public void logClockPulse() {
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
    public void logClockPace() {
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
    public static void greetWorld(String[] args) {
        // Static, so it needs no TimeProbe instance; println adds the platform line separator
        // after "Hello".
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetCamp(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetCabin(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date.
     */
    public Date fetchDate() {
        // new Date() captures the current time to the millisecond. Each call returns a new mutable
        // object, so a caller that changes it affects no other caller's result.
        return new Date();
    }

    /**
     * Returns the current date.
     */
    public Date fetchTimestamp() {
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
    public Date fetchMoment() {
        return new Date();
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
    public void spinWait() {
        // attempt takes the values 0 through 9; the check attempt < 10 passes ten times and fails
        // at 10, and the loop has no side effects.
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Returns the current date.
     */
    public Date fetchNow() {
        // Like fetchDate, each call builds a separate Date, so two calls in the same millisecond
        // give equal but distinct objects.
        return new Date();
    }

    /**
     * Returns the current date.
     */
    public Date fetchClock() {
        // Returns a new Date on each call, the same as the other fetch methods in this class.
        return new Date();
    }

}
