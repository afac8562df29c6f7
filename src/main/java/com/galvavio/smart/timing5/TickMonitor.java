/*
 * Bundles independent methods that keep no fields, so no call depends on another. Date methods
 * return a new Date for the current instant, and static methods print "Hello". Clock methods read
 * System.currentTimeMillis twice and print whether the second read is earlier than, equal to or
 * later than the first. Failure methods rethrow a checked Exception wrapped in a RuntimeException,
 * and loop methods run ten empty iterations.
 */
package com.galvavio.smart.timing5;

import java.util.Date;

public class TickMonitor {
    /**
     * Returns a new Date that holds the current time in milliseconds since the epoch; no Date is
     * cached or shared between calls.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowTimestamp() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    /**
     * Writes "Hello" and a line break to standard output; args does not affect the output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDrift() {
        // Every comparison reuses one new reading. Example: t1 = 2000 with a read of 2000
        // prints "stood still"; a read of 2001 prints "moving forward".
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
     * The wall clock can step back between the reads: t1 = 3000 followed by 2995 prints "Time
     * travelling". Equal reads within one millisecond print "stood still".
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
     * With an empty body the loop only moves i from 0 to 9, and i is local, so no state survives
     * the call.
     */
    public void spinCount() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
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

    /**
     * The try block cannot finish: the checked Exception goes straight to the catch, which throws
     * a RuntimeException with it as the cause, so the method never returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The if-else chain prints exactly one of the three lines, since less-than, equal and
     * greater-than cover every pair of long values.
     */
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

    public void busyWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentInstant() {
        return new Date();
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        return new Date();
    }

    /**
     * For example, t1 = 4000 with a read of 4003 fails both tests and prints "moving forward".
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

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public void testTimeOrder() {
        long t1 = System.currentTimeMillis();
        // Same two-read test; the output reflects only clock movement between the reads.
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
     * A caller that catches the RuntimeException sees the cause's text as its message,
     * "java.lang.Exception: Failed".
     */
    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 without doing anything at each step, then returns with no output.
     */
    public void countQuietly() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Returns the current time, not time zero, because new Date() reads the clock at the call.
     */
    public Date epochDate() {
        return new Date();
    }
}
