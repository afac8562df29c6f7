/*
 * Compares two back-to-back wall-clock readings and prints one of three verdicts. Other methods
 * build a Date for the current instant, print a fixed greeting, or turn a checked Exception into
 * an unchecked one that is always thrown. The class has no fields, so each method works only with
 * its own locals and calls can come in any order. Each clock method reads System.currentTimeMillis
 * twice and branches on the sign of the difference.
 */
package com.galvavio.smart.probes;

import java.util.Date;

public class ClockChecker {

    public void compareClockSteps() {
        long t1 = System.currentTimeMillis();
        // Both tests below share one new reading, so the "less than" check and the "equal" check
        // compare t1 against the same reading.
        long nowMillis = System.currentTimeMillis();
        // Only a backward adjustment of the wall clock between the two reads makes this true, for
        // example t1 = 1000 and a re-read of 990.
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            // Printed when both reads fall in the same clock tick; if the platform's tick is wider
            // than one millisecond, that window is wider too.
            System.out.println("Time stood still!");
        } else {
            // This branch runs only when the re-read is past t1. For example, t1 = 1000
            // and the re-read is 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // Each call constructs a new mutable Date set to the current time in milliseconds, so a
        // caller changing one returned value leaves later results alone.
        return new Date();
    }

    public static void printHello(String[] args) {
        // The output does not depend on args and the array is never dereferenced, so a null or
        // empty array prints the same line.
        System.out.println("Hello");
    }

    public void busyWait() {
        // Runs i from 0 to 9, ten passes with an empty body, and changes no field, output or
        // return value.
        for (int i = 0; i < 10; i++) { }
    }

    public void logClockState() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFailure() {
        try {
            // The block right below catches this checked exception, so the method needs no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) uses the cause's toString as its message, here
            // "java.lang.Exception: Failed", and returns the original from getCause; the method
            // never returns normally.
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public void scanClockDrift() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public Date nowDate() {
        return new Date();
    }

    public void checkClockJump() {
        // Only the sign of nowMillis minus t1 picks the branch, so a forward jump such as t1 =
        // 1000 and a re-read of 61000 still prints the moving-forward line.
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestampNow() {
        return new Date();
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the same way as raiseWrappedFailure; a new Exception is built on each call, so
            // its stack trace starts in this method.
            throw new RuntimeException(e);
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public Date makeDate() {
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockFlow() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public Date freshDate() {
        return new Date();
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers that catch RuntimeException can get the inner "Failed" exception back
            // through getCause.
            throw new RuntimeException(e);
        }
    }

    public Date stampDate() {
        return new Date();
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public void inspectClockTick() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void pauseBriefly() {
        // Returns after ten empty passes; no value or state outlives the call.
        for (int i = 0; i < 10; i++) { }
    }
}
