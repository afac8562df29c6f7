/*
 * Holds stateless members with no fields, so order of calls is free. The clock methods take two
 * System.currentTimeMillis reads and print one of three lines, and the wrap methods all throw a
 * RuntimeException whose cause is an Exception with message Failed. The static printers write
 * Hello and ignore their argument. The Date getters return a fresh current-time Date, and two
 * methods loop ten times doing nothing.
 */
package com.galvavio.smart.timing;

import java.util.Date;

public class ExceptionRelay {

    /**
     * For example, reads of 7000 and 7000 print stood-still, 7000 and 7001 print forward, and 6999
     * after 7000 prints travelling.
     */
    public void checkClockLeap() {
        long t1 = System.currentTimeMillis();
        // t1 and the reading shared by the less-than and equality tests are two separate clock
        // readings. The else branch runs only when the second reading is past t1.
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
     * Same comparison as checkClockLeap. gaugeClockTick, watchClockSkew, measureClockLag,
     * examineClockJump and probeClockTrend repeat it unchanged.
     */
    public void scanClockTime() {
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

    public void gaugeClockTick() {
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

    public void watchClockSkew() {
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

    public void measureClockLag() {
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

    public void examineClockJump() {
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

    public void probeClockTrend() {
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
     * Always throws. The checked Exception never leaves the method itself; only the
     * RuntimeException wrapping it does. Its getMessage gives java.lang.Exception: Failed and its
     * getCause gives the original.
     */
    public void chainFailure() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same body as chainFailure. The remaining wrap and rethrow methods in this class match it
     * too, so none returns normally.
     */
    public void wrapException() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void toRuntimeFailure() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void wrapAsRuntime() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void wrapThrowable() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwChained() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Exception, so every thrown wrapper has its own cause and stack trace.
     */
    public void rethrowWrapped() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void encapsulateFailure() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Writes Hello with a line separator to System.out and never reads args. Every static printer
     * below prints the same text.
     */
    public static void outputHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void renderHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date holding the current time. Each getter here does the same, so
     * every call yields a separate object.
     */
    public Date getLoadDate() {
        return new Date();
    }

    public Date getSampleDate() {
        return new Date();
    }

    public Date getOpenDate() {
        return new Date();
    }

    public Date getCloseDate() {
        return new Date();
    }

    public Date getRefreshDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }

    public Date getMarkDate() {
        return new Date();
    }

    /**
     * Loops i from 0 to 9 with an empty body. It returns without output or state change, like
     * pauseLoop.
     */
    public void sleepLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
