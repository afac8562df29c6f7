/*
 * Provides standalone methods without fields, so nothing carries over between calls and any order
 * works. The clock checks read System.currentTimeMillis twice in a row and print which of three
 * orderings the readings show. The other methods throw a checked Exception wrapped in a
 * RuntimeException, print "Hello" without using their args, count through an empty ten-step loop,
 * or return a new Date for the current time.
 */
package com.galvavio.smart.timing7;

import java.util.Date;

public class TimingHelper {
    public void throwWrappedFailure() {
        // Rethrowing as RuntimeException lets the failure escape without a throws clause;
        // getCause() returns the Exception with message "Failed".
        try { throw new Exception("Failed"); }
        catch (Exception inner) { throw new RuntimeException(inner); }
    }

    public void throwWrappedError() {
        try { throw new Exception("Failed"); }
        catch (Exception inner) { throw new RuntimeException(inner); }
    }

    /**
     * Both comparisons share one more currentTimeMillis call, so two readings are taken. The
     * equality test compares t1 with the same reading as the first test did.
     */
    public void checkClockMoves() {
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
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void wrapAndThrow() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void checkClockDirection() {
        // With t1 = 7000, a second reading of 6999 prints the time-travel line, 7000 prints stood
        // still and 7001 prints moving forward.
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

    public void failWithWrapped() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void raiseRuntimeFailure() {
        // The caught variable's name has no effect on the result, so this throws exactly what the
        // other wrapping methods throw.
        try { throw new Exception("Failed"); }
        catch (Exception x) { throw new RuntimeException(x); }
    }

    public void throwChainedFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception err) { throw new RuntimeException(err); }
    }

    public void checkClockStability() {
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

    public void checkClockSkew() {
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

    public void checkClockTrend() {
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
        // Static and ignores args, so it prints "Hello" once for any input, including null.
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // Each call constructs a new Date from the wall clock at that instant, and no value is
        // stored on the helper.
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public void spinTenTimes() {
        // The empty loop runs i from 0 to 10 and then returns, with no sleep, output or state
        // change.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date freshDate() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
