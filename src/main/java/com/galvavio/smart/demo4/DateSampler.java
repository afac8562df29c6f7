/*
 * Gathers standalone demos with no shared state. Wrap methods throw a checked Exception and
 * rethrow it inside a RuntimeException, and watch methods compare two clock reads and print one of
 * three lines. Salute methods print "Hello", hold methods run a ten-step local count, and pick
 * methods return a new Date for the call time. Methods do not call each other, so the order of
 * calls does not matter.
 */
package com.galvavio.smart.demo4;

import java.util.Date;

public class DateSampler {

    /**
     * The catch receives the Exception "Failed" thrown just above, so the method always ends by
     * throwing a RuntimeException whose cause is that Exception.
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes two separate clock reads; startMillis fixes only the first.
     */
    public void watchDrift() {
        long startMillis = System.currentTimeMillis();
        // The clock is read once more for both tests. If startMillis is 3000 and this read is 3000,
        // "stood still" prints; if this read is 3001, the else branch runs.
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-read comparison as watchDrift, made anew on each call.
     */
    public void watchJump() {
        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // A backward result means the wall clock was set back between the reads, for example 3000
        // then 2950.
        if (nowMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same way as watchDrift: one of three lines per call.
     */
    public void watchStall() {
        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A static method that ignores args; the output is the same for any array, whether empty or
     * null.
     */
    public static void salutePerson(String[] args) {
        System.out.println("Hello");
    }

    public static void salutePeople(String[] args) {
        System.out.println("Hello");
    }

    public static void saluteUser(String[] args) {
        System.out.println("Hello");
    }

    public static void saluteGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten increments take i from 0 to 10, where the test fails and the method returns without
     * output.
     */
    public void holdBriefly() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Returns a fresh Date stamped with the current time, so each caller gets its own object.
     */
    public Date pickDate() {
        return new Date();
    }

    public void holdShortly() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date pickTime() {
        return new Date();
    }

    public void holdAwhile() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void holdLong() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date pickStamp() {
        return new Date();
    }

    public void holdSpan() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void holdRound() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same local ten-step count as holdBriefly; no fields change.
     */
    public void holdCycle() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void holdMoment() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date pickToday() {
        return new Date();
    }

    public Date pickValue() {
        return new Date();
    }

    public Date pickMoment() {
        return new Date();
    }

    /**
     * Like pickDate, builds a new Date per call; two calls in one millisecond give equal but
     * separate objects.
     */
    public Date pickNow() {
        return new Date();
    }
}
