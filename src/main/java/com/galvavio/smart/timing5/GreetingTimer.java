/*
 * Provides unrelated utility methods that share no fields or state. Many static methods print
 * "Hello" whatever their argument holds. Clock methods compare two System.currentTimeMillis
 * readings and report whether time moved backwards, stayed the same or moved forward. Failure
 * methods throw a RuntimeException that wraps a checked Exception, and the other methods return a
 * new Date or run an empty ten-step loop.
 */
package com.galvavio.smart.timing5;

import java.util.Date;

public class GreetingTimer {
    /**
     * Prints a single "Hello" line; a null or empty args does not change the output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDrift() {
        // t1 is the first of two reads. Both branch conditions share the second read, so no
        // tick between the two tests can skip "stood still".
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Always throws: the checked Exception is caught by its own handler and rethrown as the cause
     * of an unchecked RuntimeException, so the signature needs no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Two reads in the same millisecond print "stood still", for example t1 = 1700 and a read of
     * 1700; a later read such as 1701 prints "moving forward".
     */
    public void checkTimeMonotonic() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body; it counts i from 0 to 9 and returns with no effect.
     */
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Each call builds a new Date for the current millisecond.
     */
    public Date nowTimestamp() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * If the system clock is set back between the reads, say from 5000 to 4990, nowMillis is less
     * than t1 and "Time travelling" is printed.
     */
    public void probeClockSkew() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void failLoudly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public void failNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed text is "Hello", the same as the other static printers.
     */
    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a distinct Date object, so changes one caller makes through setTime stay
     * in that object.
     */
    public Date instantDate() {
        return new Date();
    }
}
