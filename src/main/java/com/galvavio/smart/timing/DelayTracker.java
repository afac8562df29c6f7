/*
 * Holds stateless members: ten-step empty loops, two-read clock checks that print one of three
 * lines, methods that always throw a RuntimeException wrapping a checked Exception, static Hello
 * printers and current-time Date getters. There are no fields, so no call depends on an earlier
 * one.
 */
package com.galvavio.smart.timing;

import java.util.Date;

public class DelayTracker {

    /**
     * Steps i from 0 to 9 with an empty body and returns. Each Round loop and pauseLong below has
     * this same body.
     */
    public void sleepRound() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinRound() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pollRound() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseRound() {
        for (int i = 0; i < 10; i++) { }
    }

    public void lingerRound() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleRound() {
        for (int i = 0; i < 10; i++) { }
    }

    public void dwellRound() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Prints a line chosen from two wall-clock reads. Reads of 200 then 199 give the travelling
     * line, which needs the system clock moved back between them. 200 then 200 gives stood-still,
     * and 200 then 201 gives forward.
     */
    public void compareClockTicks() {
        long t1 = System.currentTimeMillis();
        // Both comparisons reuse one reading, so a millisecond tick between the two tests cannot send
        // an equal reading to the forward message.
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
     * Identical to compareClockTicks, as is auditClockFlow.
     */
    public void checkClockRegress() {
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

    public void auditClockFlow() {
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
     * Never returns. The Exception is caught right where it is thrown and rethrown as a
     * RuntimeException carrying it as the cause, and raiseError does the same.
     */
    public void wrapError() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseError() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello to System.out, ignoring args. Each static printer below prints the same word,
     * whatever its name says.
     */
    public static void sayHelloWorld(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(final String[] args) {
        System.out.println("Hello");
    }

    public static void introduceSelf(final String[] args) {
        System.out.println("Hello");
    }

    public static void announceWelcome(final String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastWelcome(final String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayGoodbye(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayFarewell(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current millisecond. Every getter here does the same, so start
     * and end stamps taken together may be equal.
     */
    public Date getStartStamp() {
        return new Date();
    }

    public Date getEndStamp() {
        return new Date();
    }

    public Date getNextDate() {
        return new Date();
    }

    public Date getPrevDate() {
        return new Date();
    }

    public Date getLastDate() {
        return new Date();
    }

    public Date getFirstDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void stallRound() {
        for (int i = 0; i < 10; i++) { }
    }

    public void restRound() {
        for (int i = 0; i < 10; i++) { }
    }

    public void yieldRound() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseLong() {
        for (int i = 0; i < 10; i++) { }
    }
}
