/*
 * Groups small stateless members that share no fields, so no state passes between calls and they
 * can be called in any order. The clock checks read System.currentTimeMillis twice and print one
 * of three lines by how the readings compare. The failure methods always throw a RuntimeException
 * that wraps a checked Exception. The static greeting methods print Hello and ignore their
 * argument, the Date getters return the current time, and the loop methods run ten empty steps.
 */
package com.galvavio.smart.timing;

import java.util.Date;

public class ClockAuditor {

    /**
     * Prints one line chosen by comparing two wall-clock reads. With t1 = 1000, a second read of
     * 1000 prints the stood-still line, 1001 prints the forward line and 999 prints the travelling
     * line.
     */
    public void assertClockForward() {
        // Wall-clock milliseconds can be moved back by a system clock change, and that is what the
        // less-than branch needs. Two reads inside the same millisecond take the equal branch.
        long t1 = System.currentTimeMillis();
        // The clock is read here and the else-if reuses that reading, so the outcome rests on two
        // readings, not three. Only a clock set backwards between the two readings prints the
        // travelling message.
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
     * Same two-read comparison and messages as assertClockForward. Every later clock method in
     * this class repeats it unchanged.
     */
    public void verifyClockSequence() {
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

    public void monitorClockSkew() {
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

    public void inspectClockDrift() {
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

    public void monitorClockFlow() {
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

    public void recordClockState() {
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
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause. The wrapper's
     * message is the cause's toString, java.lang.Exception: Failed. The next four methods behave
     * the same.
     */
    public void escalateFailure() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void forwardFailure() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void propagateFailure() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void wrapCheckedFailure() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowChecked() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello and a line separator to System.out. args is never read, so a null or empty
     * array gives the same output, and each greeting method below matches this.
     */
    public static void sendGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void notifyGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds. Two calls can differ,
     * and changing a returned object does not affect later calls. The other two getters do the
     * same.
     */
    public Date getBirthDate() {
        return new Date();
    }

    public Date getExpiryDate() {
        return new Date();
    }

    public Date getAuditDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns, keeping no result and touching no
     * field. Each loop method after it in this class is identical.
     */
    public void stallLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) { }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void holdLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void sleepBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseOnce() {
        for (int i = 0; i < 10; i++) { }
    }

    public void sleepSpin() {
        for (int i = 0; i < 10; i++) { }
    }
}
