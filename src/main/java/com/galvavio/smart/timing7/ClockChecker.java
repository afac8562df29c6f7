/*
 * Holds stateless methods with no fields, so nothing is shared between them and no call order
 * matters. The clock checks each take two back-to-back System.currentTimeMillis readings and print
 * one of three console lines, depending on whether the second reading is below, equal to or above
 * the first. The other methods throw a checked Exception wrapped in an unchecked RuntimeException,
 * print a fixed greeting, count an empty loop to ten, or return a new Date for the current moment.
 */
package com.galvavio.smart.timing7;

import java.util.Date;

public class ClockChecker {
    /**
     * Two separate clock reads are made here, and only the first is stored in ts.
     */
    public void checkClockAhead() {
        // currentTimeMillis follows the wall clock rather than a monotonic counter, so a system
        // clock adjustment between this read and the next can make the second value smaller, which
        // is how the first branch can run.
        long ts = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Worked cases with ts = 1000: a second read of 999 prints the time-travel line, 1000
        // prints the stood-still line, and 1001 or more prints the moving-forward line. The three
        // branches cover every ordering of two longs, so exactly one line prints per call.
        if (nowMillis < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == ts) {
            // This prints when the second read equals ts. That is common, because reads within one
            // millisecond return the same value.
            System.out.println("Time stood still!");
        } else {
            // This is reached when the second read was not below ts and differs from it.
            // That means a second read above ts.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        // The Exception is caught right where it is thrown and rethrown as the cause of a
        // RuntimeException, so the method never returns normally and callers need no throws
        // clause; the wrapper's message becomes the cause's toString, "java.lang.Exception:
        // Failed".
        try { throw new Exception("Failed"); }
        catch (Exception inner) { throw new RuntimeException(inner); }
    }

    public void checkClockBehind() {
        long ts = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSteady() {
        // ts must be read before nowMillis; swapping the two reads would make ordinary forward
        // time print the time-travel line.
        long ts = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long ts = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try { throw new Exception("Failed"); }
        catch (Exception inner) { throw new RuntimeException(inner); }
    }

    public void checkClockJump() {
        long ts = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowAsRuntime() {
        // Same wrapping as throwWrappedFailure, so a caller can get the original Exception back
        // through getCause().
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void wrapAndThrow() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void checkClockOffset() {
        long ts = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long ts = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockShift() {
        long ts = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapped() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void checkClockPhase() {
        long ts = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        // The args array is never read, so null, an empty array or any contents all give the same
        // single "Hello" line, and being static it needs no ClockChecker instance.
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void pauseSpin() {
        // The loop body is empty, so the only work is counting i from 0 to 10; there is no sleep
        // and no clock read, and the method returns straight away.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date nowStamp() {
        // new Date() captures the current wall-clock milliseconds when it is built, and each call
        // returns a separate mutable object, so a caller changing its copy affects no other
        // caller.
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date todayStamp() {
        return new Date();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date nowValue() {
        return new Date();
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date timestampNow() {
        // Two calls within the same millisecond return Date objects that are equal but not the
        // same instance.
        return new Date();
    }
}
