/*
 * Combines clock checks, date creation, exception wrapping and greeting output in one class
 * without fields, so instances share nothing and calls need no set order. Each reportClock method
 * reads currentTimeMillis twice and prints whether the second reading is lower than, equal to or
 * higher than the first. Each throwWrapped method throws a checked Exception inside a try and
 * escapes only as a RuntimeException carrying it as cause. The Date methods build a fresh Date per
 * call, and the static Hello methods write "Hello".
 */
package com.galvavio.smart.timing4;

import java.util.Date;

public class Greeter {

    /**
     * Never returns normally. Every call ends in a RuntimeException whose getCause() is an
     * Exception with the message "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException lets this method keep a signature without a throws
            // clause, because unchecked exceptions need no declaration.
            throw new RuntimeException(e);
        }
    }

    public void reportClockProgress() {
        // The equality test makes no third clock call. It compares start with the reading
        // the less-than check used, not with a newer one.
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            // Equal readings mean no millisecond boundary passed between the two calls. For
            // example, start 3000 and nowMillis 3000 print this line.
            System.out.println("Time stood still!");
        } else {
            // Reached for any positive difference, from 1 ms upward. For example, start 3000 and
            // nowMillis 3004 print here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each invocation creates its own Exception and wrapper, so no exception object is reused
     * across calls.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockState() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockStatus() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockTick() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockCheck() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same throw, catch and rethrow sequence as throwWrappedFailure, so callers see
     * the same exception types and message.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockSample() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockPulse() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exactly one of the three lines prints per call, because the branches cover less-than,
     * equality and greater-than.
     */
    public void reportClockMark() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no Greeter instance. The args array is never read, so its contents and
     * nullness do not change the output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingLoud(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same single line as sayHello. The name implies no count of prior calls, and no
     * field tracks one.
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Allocates a new mutable Date at the current millisecond. A caller that changes its copy
     * leaves other callers' results untouched.
     */
    public Date makeDate() {
        return new Date();
    }

    /**
     * The loop body is empty and the counter is local, so the ten iterations give no delay the
     * code can rely on.
     */
    public void spinTen() {
        for(int i = 0; i < 10; i++) { }
    }

    public Date newTimestamp() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Takes no argument and always reports the current instant, as currentDate does.
     */
    public Date dateOf() {
        return new Date();
    }
}
