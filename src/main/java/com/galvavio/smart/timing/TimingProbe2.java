/*
 * Groups stateless members with no fields. The clock methods compare two System.currentTimeMillis
 * reads and print one of three lines, and the failure methods always throw a RuntimeException
 * wrapping an Exception with message Failed. The static printers write Hello whatever args holds,
 * the Date getters return a new current-time Date, and three methods loop ten times with empty
 * bodies. No call relies on another having run first.
 */
package com.galvavio.smart.timing;

import java.util.Date;

public class TimingProbe2 {

    /**
     * With t1 = 3000, a second read of 2999 prints travelling, 3000 prints stood-still and 3004
     * prints forward, since the else takes every read above t1.
     */
    public void verifyClockTime() {
        long t1 = System.currentTimeMillis();
        // Both conditions share one clock reading. This test and the equality test below
        // compare t1 against the same later reading, so a reading equal to t1 here is still
        // equal at the second test, and then the stood-still message prints.
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        // Same two-reading order as verifyClockTime. Swapping the two tests would not change which
        // message a tick between readings produces.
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
     * Same two-read comparison as verifyClockTime. reportClockStatus and logClockProgress also
     * repeat it unchanged.
     */
    public void reportClockDirection() {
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

    public void reportClockStatus() {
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
     * Never returns. The checked Exception is caught where it is thrown and rethrown wrapped in an
     * unchecked RuntimeException, so callers need no throws clause. Each failure method after it
     * does the same.
     */
    public void wrapFailureInRuntime() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowFailure() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseWrappedException() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowAsRuntime() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void convertFailure() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads and compares exactly like verifyClockTime. The output depends only on the clock, not
     * on earlier calls.
     */
    public void logClockProgress() {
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
     * Prints Hello to System.out. args is unused, so any array or null works, and each static
     * printer below has this body.
     */
    public static void showHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date at the current millisecond on each call. Every getter below does the same,
     * so creation and update dates read together may match.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getCreationDate() {
        return new Date();
    }

    public Date getModifiedDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getRecordDate() {
        return new Date();
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public Date getEventDate() {
        return new Date();
    }

    public Date getUpdateDate() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 with an empty body and returns, leaving no state behind.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    public void sleepBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ten empty iterations, the same as waitBriefly and sleepBriefly.
     */
    public void dwellRound() {
        for (int i = 0; i < 10; i++) { }
    }
}
