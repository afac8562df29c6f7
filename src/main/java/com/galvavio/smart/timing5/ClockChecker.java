/*
 * Groups independent helpers that have no fields and share no state, so the methods can be called
 * in any order. Several instance methods read System.currentTimeMillis twice and print one of
 * three lines by comparing the later reading with the earlier one. Other methods throw a checked
 * Exception and rethrow it wrapped in a RuntimeException. Static methods print a fixed greeting,
 * Date methods return a new Date for the current instant, and loop methods count to ten with an
 * empty body.
 */
package com.galvavio.smart.timing5;

import java.util.Date;

public class ClockChecker {
    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so callers need no throws clause and can reach "Failed" through
     * getCause().getMessage().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        // The clock is read twice: t1 here, then once for both comparisons. The "==" test uses the
        // same reading as the "<" test, so a reading equal to t1 always lands in the
        // middle branch.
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

    /**
     * currentTimeMillis follows the wall clock, so a clock set back between the reads takes the
     * first branch. Two reads in the same millisecond take the second branch, for example t1 =
     * 1000 and a read of 1000.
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

    /**
     * This wraps the exception the same way throwWrapped does; the RuntimeException's own message
     * is the cause's toString, "java.lang.Exception: Failed".
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void verifyTimeFlow() {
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

    public void wrapAndThrow() {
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

    public void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One comparison splits three outcomes. With t1 = 1000, a read of 999 prints "Time
     * travelling", 1000 prints "stood still" and 1001 prints "moving forward".
     */
    public void inspectClock() {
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

    public void compareClockTicks() {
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

    public void watchTimeDirection() {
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

    /**
     * The output does not depend on args; a null or empty array prints the same single line to
     * standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date at the current millisecond, so a caller that changes it with
     * setTime does not affect any other returned value.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The body is empty, so the loop only runs i from 0 to 9 and leaves nothing behind; the method
     * returns with no output and no state change.
     */
    public void spinCount() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) ;
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentInstant() {
        return new Date();
    }

    public void countSlowly() {
        for (int i = 0; i < 10; i++) ;
    }
}
