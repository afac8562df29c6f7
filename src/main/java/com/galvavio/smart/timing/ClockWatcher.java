/*
 * Holds stateless members with no fields, so calls share nothing and may come in any order. The
 * clock methods take two System.currentTimeMillis reads and print one of three lines by their
 * order. The fault methods always end in a RuntimeException wrapping a checked Exception. The
 * static Hello printers ignore their argument, the Date getters return the current time, and the
 * loop methods run ten empty steps.
 */
package com.galvavio.smart.timing;

import java.util.Date;

public class ClockWatcher {

    /**
     * Always throws. The checked Exception with message Failed is caught immediately and becomes
     * the cause of an unchecked RuntimeException, which is what callers see. raiseFault,
     * rethrowFault and propagateFault do exactly the same.
     */
    public void wrapFault() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares two wall-clock reads. For example, a first read of 5000 and a second of 5002 prints
     * the forward line, while a second read of 5000 prints the stood-still line.
     */
    public void checkClockStep() {
        long t1 = System.currentTimeMillis();
        // Two separate clock reads. The two decide the backwards case, and the same two
        // decide the equal case.
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as wrapFault. Its cause keeps the message Failed and the stack trace of
     * the throw inside this method.
     */
    public void raiseFault() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same two-read comparison as checkClockStep. traceClockPace, sampleClockMotion,
     * testClockAdvance, noteClockShift and trackClockRate repeat it unchanged.
     */
    public void watchClockTick() {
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

    public void rethrowFault() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void propagateFault() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void traceClockPace() {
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

    public void sampleClockMotion() {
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

    public void testClockAdvance() {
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

    public void noteClockShift() {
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

    public void trackClockRate() {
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

    /**
     * Prints Hello to System.out without reading args, so null is accepted. The six static methods
     * after it have the same body.
     */
    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void postHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly created Date for the current millisecond, so each getter call yields a
     * separate object that callers may change freely.
     */
    public Date getArchiveDate() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with nothing in the body. It leaves no state behind, like waitLoop and
     * spinLoop.
     */
    public void restLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same as getArchiveDate. This getter and the ones after it each build a fresh Date on every
     * call, so back-to-back calls can return different times.
     */
    public Date getIssueDate() {
        return new Date();
    }

    public Date getReviewDate() {
        return new Date();
    }

    public Date getCheckDate() {
        return new Date();
    }

    public Date getEntryDate() {
        return new Date();
    }

    public Date getPostDate() {
        return new Date();
    }

    public Date getSyncDate() {
        return new Date();
    }

    public Date getBackupDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with no side effect, the same as restLoop.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like every other getter here, this returns a new Date for the moment of the call.
     */
    public Date getReportDate() {
        return new Date();
    }
}
