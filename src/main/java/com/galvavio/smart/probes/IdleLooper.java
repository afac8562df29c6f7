/*
 * Runs short, self-contained probes with no shared state. The clock methods take a
 * currentTimeMillis reading, read again at once, and print one of three lines depending on whether
 * the re-read is smaller, equal or larger. The raiseFailure methods each throw and catch a checked
 * Exception, then throw a RuntimeException that wraps it. The remaining methods return a new Date,
 * print "Hello" or loop ten times with an empty body.
 */
package com.galvavio.smart.probes;

import java.util.Date;

public class IdleLooper {

    public void compareClockSteps() {
        long t1 = System.currentTimeMillis();
        // The second read feeds both tests below; re-reading per test could skip every branch
        // condition and print the wrong line.
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t1) {
            // Seen only if the clock goes back between reading t1 and the re-read.
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            // Reached, for example, when t1 = 5000 and the re-read is 5000 (not less, and the
            // same value for the equality test).
            System.out.println("Time stood still!");
        } else {
            // Any positive gap lands here, for example t1 = 5000 and a re-read of 5001.
            System.out.println("Ok, time still moving forward");
        }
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

    public void raiseFailureA() {
        // Thrown only so the catch right below can wrap it; it never leaves the method as a
        // checked exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method always ends here, and the RuntimeException's getCause is the "Failed"
            // exception built above.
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

    public Date todayDate() {
        // Returns a fresh Date each call, so the caller may change it without affecting other
        // results.
        return new Date();
    }

    public void raiseFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        // Static, so no IdleLooper is needed; args does not affect the output.
        System.out.println("Hello");
    }

    public Date nowDate() {
        return new Date();
    }

    public void probeClockStep() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Each call reads the clock anew, so repeated calls can print different lines.
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        // Prints "Hello" plus the line separator to standard output, like the other greeting
        // methods.
        System.out.println("Hello");
    }

    public void checkClockJump() {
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

    public Date freshDate() {
        return new Date();
    }

    public void raiseFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public Date stampDate() {
        // The value is set when the Date is built; a later call never changes an earlier result.
        return new Date();
    }

    public Date currentStamp() {
        return new Date();
    }

    public void spinDelay() {
        // Ten passes with i from 0 to 9; the body is empty and the method returns nothing.
        for (int i = 0; i < 10; i++) { }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    public void holdBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinWait() {
        // Same ten-step empty loop as spinDelay, idleWait, pauseBriefly and holdBriefly.
        for (int i = 0; i < 10; i++) { }
    }

    public Date todayStamp() {
        // Gives a new Date at the current millisecond, equal in behaviour to the other Date
        // methods here.
        return new Date();
    }
}
