/*
 * Mixes several kinds of small, independent methods. The raiseFailure methods throw a checked
 * Exception, catch it straight away and rethrow it wrapped, so each ends with an unchecked
 * exception. The clock methods compare a stored currentTimeMillis reading with one re-read and
 * print whether time went back, stood still or moved on. The others return a new Date, print
 * "Hello" to standard output or spin through an empty ten-step loop. Nothing is stored in fields,
 * so results depend only on the system clock at the moment of each call.
 */
package com.galvavio.smart.probes;

import java.util.Date;

public class FailureRaiser {

    public void raiseFailureA() {
        try {
            // Raised only to be caught two lines below; it never leaves the method in this form.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept, so a stack trace shows both the RuntimeException and the inner
            // "Failed" exception with its own trace.
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        // Each call allocates a fresh Date, so the returned object belongs to the caller alone.
        return new Date();
    }

    public void raiseFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void reportClockDrift() {
        // t1 is the first saved reading. The later tests both use one fresh read, kept as
        // a second stored value.
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Can hold only if the system clock is adjusted backwards between the reads, e.g. t1 =
        // 3000 and a re-read of 2980.
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            // Example: t1 = 3000 and a re-read of 3000 fail the less-than test and pass this one.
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

    public Date makeDate() {
        return new Date();
    }

    public void raiseFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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

    public void raiseFailureE() {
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

    public static void sendHello(String[] args) {
        // Static and independent of args; a null array causes no exception because it is never
        // read.
        System.out.println("Hello");
    }

    public void checkClockJump() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Only the ordering of the two values matters, not the size of any jump; t1 = 3000 with a
        // re-read of 3500 prints the forward line.
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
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

    public Date freshDate() {
        // Millisecond precision: a Date built from the same tick as another compares equal to it.
        return new Date();
    }

    public void raiseFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping means the checked Exception needs no throws clause; callers see
            // RuntimeException with getCause returning the "Failed" instance.
            throw new RuntimeException(e);
        }
    }

    public static void broadcastHello(String[] args) {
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

    public Date stampDate() {
        return new Date();
    }

    public void raiseFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // No threshold is applied, so even a one-millisecond step backwards counts as time
        // travelling.
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public void compareClockSteps() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            // Any positive gap reaches this branch; the size of the gap is never printed or
            // stored.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    public void idleWait() {
        // Loops ten times, i from 0 to 9, doing nothing in the body and returning nothing.
        for (int i = 0; i < 10; i++) { }
    }

    public void probeClockOrder() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t1) {
            // Runs the same steps as the other clock methods here; each call makes fresh reads, so
            // two calls can print different lines.
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        // Prints "Hello" followed by the platform line separator.
        System.out.println("Hello");
    }

    public void spinWait() {
        // Same ten-pass empty loop as idleWait.
        for (int i = 0; i < 10; i++) { }
    }
}
