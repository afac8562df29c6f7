/*
 * Reads the wall clock twice and prints whether the second reading is earlier, equal or later.
 * Other methods print "Hello", build a new Date, spin an empty ten-step loop, or throw a
 * RuntimeException that wraps a freshly thrown checked Exception. The class keeps no fields, so
 * each method stands alone and may be called in any order. Every clock method prints exactly one
 * of its three lines per call, chosen only by the sign of the gap between the reads.
 */
package com.galvavio.smart.probes;

import java.util.Date;

public class GreetingPrinter {

    public void compareClockSteps() {
        // Two readings are stored. Exactly one of the three messages is printed per call,
        // and both tests compare the same later read.
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Possible only if the wall clock is set back between the reads, for example t1 = 9000 and
        // a re-read of 8990.
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            // With reads this close together, both often land in the same tick; t1 = 9000 and a
            // re-read of 9000 print this line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailureA() {
        // The checked Exception is caught just below, so it never escapes as a checked exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes "java.lang.Exception: Failed" and getCause returns the
            // inner exception; every call ends by throwing.
            throw new RuntimeException(e);
        }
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

    public void raiseFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockStep() {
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

    public void checkClockJump() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            // A positive gap such as t1 = 9000 and a re-read of 9002 lands here, however large the
            // gap.
            System.out.println("Ok, time still moving forward");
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

    public void reportClockOrder() {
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

    public void raiseFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // Static and ignores the contents of args, so any array, empty or null, prints the same
        // single line.
        System.out.println("Hello");
    }

    public void raiseFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockOrder() {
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

    public Date currentDate() {
        // Each call returns a new Date for the instant of construction, never a shared instance.
        return new Date();
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public Date todayDate() {
        return new Date();
    }

    public void spinDelay() {
        // Ten iterations, i from 0 to 9, with an empty body and no lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        // Each of the static greeting methods prints the same text to standard output.
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date makeDate() {
        // The Date holds milliseconds since the epoch, read once when it is constructed.
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }

    public void pauseBriefly() {
        // Same empty ten-pass loop as spinDelay and idleWait.
        for (int i = 0; i < 10; i++) { }
    }

    public void holdBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date nowStamp() {
        // Two calls in the same millisecond give Dates that compare equal but are still separate
        // objects.
        return new Date();
    }
}
