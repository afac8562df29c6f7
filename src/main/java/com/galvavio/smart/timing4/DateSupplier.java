/*
 * Gathers clock, date, exception and greeting helpers that share no fields, so no state passes
 * between calls and the methods can run in any order. The reportClock methods take two
 * currentTimeMillis readings and print one of three lines by comparing them. The Date methods each
 * return a new Date for the current instant, and the throwWrapped methods always end by throwing a
 * RuntimeException. The static Hello methods print one fixed line to standard output and ignore
 * their argument.
 */
package com.galvavio.smart.timing4;

import java.util.Date;

public class DateSupplier {

    /**
     * Always completes by throwing. The checked Exception raised in the try block is caught at
     * once and rethrown as an unchecked RuntimeException, so callers need no throws clause and can
     * reach the original through getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // With only a cause given, the wrapper takes its message from the cause's toString(),
            // so it reads as the Exception class name followed by "Failed".
            throw new RuntimeException(e);
        }
    }

    public void reportClockProgress() {
        // Two separate clock readings are taken: start, and one for both the less-than test and
        // the equality test. A reading below start occurs only after a backward wall-clock
        // adjustment.
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            // Reached when both readings fall in the same millisecond, for example start 5000 and
            // nowMillis 5000. Two back-to-back calls can do this at millisecond resolution, so
            // this line can print on an ordinary run.
            System.out.println("Time stood still!");
        } else {
            // Reached only when the second reading is larger, for example start 5000 and nowMillis
            // 5001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Exception and a new wrapper, so two calls never hand out the same
     * exception object.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the comparison in reportClockProgress. Exactly one line prints per call, because the
     * three branches cover less-than, equal and greater-than.
     */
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

    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Static, so it needs no instance. args is never read, so null or an empty array gives the
     * same output. The JVM starts a program only from a method named main, so this signature alone
     * does not make it an entry point.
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

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds. Date is mutable, so
     * a caller that changes the returned object affects no other caller.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The loop has an empty body and only a local counter, so its ten iterations leave no result
     * and give no fixed delay.
     */
    public void spinTen() {
        for(int i = 0; i < 10; i++) { }
    }

    public Date freshDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date newTimestamp() {
        return new Date();
    }

    public void idleTen() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Holds the full current instant, time of day included, rather than a start-of-day value.
     */
    public Date todayDate() {
        return new Date();
    }

    public void pauseTen() {
        for(int i = 0; i < 10; i++) { }
    }

    public void waitTen() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Like spinTen, it has no observable effect beyond returning.
     */
    public void stallTen() {
        for(int i = 0; i < 10; i++) { }
    }
}
