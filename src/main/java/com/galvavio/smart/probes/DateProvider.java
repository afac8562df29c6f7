/*
 * Holds small probes that share no state. The raiseFailure methods wrap a checked Exception in a
 * RuntimeException and always throw it. The clock methods read System.currentTimeMillis twice and
 * print one of three verdicts. The rest return a new Date, print "Hello" or run ten empty loop
 * passes. There are no fields, so no call depends on an earlier one.
 */
package com.galvavio.smart.probes;

import java.util.Date;

public class DateProvider {

    public void raiseFailureA() {
        try {
            // Throwing and catching inside one method turns the checked Exception into an
            // unchecked one, so callers need no try block or throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message is the cause's toString, "java.lang.Exception: Failed", and
            // getCause returns the inner exception.
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift() {
        long t1 = System.currentTimeMillis();
        // Both comparisons share one new reading. Even if the clock ticks between them, a clock that was
        // still at the first test ends up in the "stood still" branch.
        long nowMillis = System.currentTimeMillis();
        // True only when the wall clock is moved back between the reads, for example t1 = 7000 and
        // a re-read of 6995.
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // Builds a new Date fixed at construction; later calls give equal or later times unless
        // the system clock is set back.
        return new Date();
    }

    public void raiseFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // Static, so no instance is needed; the line is the same for any args, null included.
        System.out.println("Hello");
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
            // Example: t1 = 4000 and a re-read of 4003 give a positive gap, so this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public void raiseFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeStamp() {
        return new Date();
    }

    public Date todayStamp() {
        return new Date();
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public void raiseFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public void raiseFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public void raiseFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelay() {
        // Ten passes with i from 0 to 9; the body is empty and nothing outside the loop changes.
        for (int i = 0; i < 10; i++) { }
    }

    public void probeClockStep() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // The same single re-read feeds both tests, so exactly one of the three lines prints per
        // call.
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date freshDate() {
        return new Date();
    }

    public void raiseFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date stampDate() {
        // Each of the Date methods builds its own object, so two results never share one instance.
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void pauseBriefly() {
        // Runs the same empty ten-pass loop as spinDelay.
        for (int i = 0; i < 10; i++) { }
    }

    public void holdBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date nowStamp() {
        return new Date();
    }

    public Date timestampNow() {
        // Captures the time at the moment of the call; two calls within one millisecond can return
        // equal Dates.
        return new Date();
    }
}
