/*
 * Collects independent methods with no shared state, so no call depends on an earlier one. The
 * clock checks compare a first currentTimeMillis reading, t1, with a second reading taken right
 * after it, and print a time-travel, stood-still or moving-forward line for a lower, equal or
 * higher second reading. The remaining methods wrap a thrown checked Exception in a
 * RuntimeException, print a fixed "Hello" without reading their arguments, spin an empty ten-step
 * loop, or return a freshly built Date.
 */
package com.galvavio.smart.timing7;

import java.util.Date;

public class GreetingUtil {
    /**
     * One value is stored, then both branch conditions share one more clock call. A single run can
     * therefore see two different times.
     */
    public void checkClockNow() {
        // t1 holds the earlier reading, and nowMillis is taken right after it, so while the clock
        // advances steadily nowMillis is at least t1.
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // With t1 = 2000, a nowMillis of 1990 means the wall clock was set back 10 ms between the
        // reads; thread scheduling alone only delays the second read, which raises nowMillis and
        // leads to the forward branch instead.
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            // This prints whenever the second read is not equal to t1. The second read did not fall
            // behind, so it is later.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockBehind() {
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

    public void checkClockSteady() {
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

    public static void sayHello(String[] args) {
        // Static, and args is never read, so the result is one "Hello" line for any input, null
        // included.
        System.out.println("Hello");
    }

    public void throwWrappedFailure() {
        // The checked Exception is wrapped as the cause of an unchecked RuntimeException, so this
        // method always ends by throwing and never returns.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedError() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockDrift() {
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

    public void spinTenTimes() {
        // Counts i from 0 to 10 with an empty body; no state changes and nothing is printed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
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

    public void checkClockOffset() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Same comparison as checkClockNow: for t1 = 3000, nowMillis 3000 prints the stood-still
        // line and 3002 prints the moving-forward line.
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockTick() {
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

    public void checkClockShift() {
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

    public void checkClockPhase() {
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

    public void rethrowAsRuntime() {
        // The wrapper's message is the cause's toString, "java.lang.Exception: Failed", and the
        // original stays reachable through getCause().
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * This makes the same two-read comparison as the other clock checks, with the same possible
     * outcomes.
     */
    public void checkClockRate() {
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

    public void checkClockGap() {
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

    public void checkClockLag() {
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

    public void checkClockLead() {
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

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // new Date() records the wall-clock time at construction, so each call returns a new
        // mutable object for the moment it ran.
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public void busyWait() {
        // No sleep or clock call happens, so the time spent here is only the cost of ten empty
        // iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date freshDate() {
        // Like currentDate, a new instance is built on every call, so returned values never alias
        // one another.
        return new Date();
    }
}
