/*
 * Bundles standalone demos with no fields. Raise methods wrap a thrown checked Exception in a
 * RuntimeException, and one method compares two wall-clock reads and prints the matching line.
 * Greeters print "Hello", tick methods count a local int to ten, and stamp methods return a new
 * Date.
 */
package com.galvavio.smart.demo4;

import java.util.Date;

public class FailureDemo {

    /**
     * The thrown Exception is caught at once, so the only way out is the wrapping
     * RuntimeException; its message reads "java.lang.Exception: Failed" because the cause's
     * toString() becomes the message.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reading start before nowMillis makes a forward-moving clock take the last branch; with start
     * at 7000 and nowMillis at 7003, the difference is positive and "moving forward" prints.
     */
    public void reportClockState() {
        long start = System.currentTimeMillis();
        // Both branch tests reuse one new reading, so the "<" and "==" checks compare the same
        // sample against start.
        long nowMillis = System.currentTimeMillis();
        // True only when the wall clock was set back between the two reads.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseBreakage() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so calls with any array, or null, print the same line.
     */
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten increments on a local counter and returns with nothing printed or stored.
     */
    public void tickAgain() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void tickPass() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Each call builds a new Date at the call time, so the returned object belongs to the caller
     * alone.
     */
    public Date stampDate() {
        return new Date();
    }

    public void tickRepeat() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void tickSpan() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void tickCycle() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void tickRun() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date stampTime() {
        return new Date();
    }

    public void tickPause() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date stampNow() {
        return new Date();
    }

    public Date stampToday() {
        return new Date();
    }

    public Date stampValue() {
        return new Date();
    }

    public Date stampMoment() {
        return new Date();
    }

    public void tickSweep() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void tickBurst() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void tickSpin() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date stampFresh() {
        return new Date();
    }

    /**
     * Same ten-step local count as tickAgain.
     */
    public void tickWave() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
