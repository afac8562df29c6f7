/*
 * Prints how two back-to-back readings of System.currentTimeMillis compare, throws
 * RuntimeExceptions that wrap a checked Exception, prints a fixed string, returns new Date objects
 * and counts local variables up to ten. The class has no fields, so its methods share no state and
 * may be called in any order. Their only outside effects are writes to standard output and reads
 * of the system clock.
 */
package com.galvavio.smart.clock;

import java.util.Date;

public class DateDemo {

    /**
     * Every call throws. The checked Exception raised in the try is caught at once and rethrown
     * inside an unchecked RuntimeException, so the method needs no throws clause. Callers receive
     * a RuntimeException whose getCause() is the Exception with message "Failed".
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read twice: once into b, then once more for both tests. If the clock ticks
     * between the two reads, "moving forward" prints; if it does not, both comparisons see no
     * change and "stood still" prints.
     */
    public void checkClockDrift() {
        long b = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        // Readings come in whole milliseconds, so two quick reads often tie. currentTimeMillis
        // follows the adjustable wall clock, so this first branch can only be reached if the clock
        // is set back between the reads.
        if (nowMillis < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapProblemInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same two-read comparison as checkClockDrift. With b = 7000, a second read of 6999
     * prints the time-travel line, 7000 prints the stood-still line, and 7001 or later prints the
     * moving-forward line.
     */
    public void checkClockOrder() {
        long b = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSteady() {
        long b = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void escalateProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStatic() {
        long b = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The printed string is a compile-time constant, so every call prints the same line whatever
     * args holds, including null or an empty array.
     */
    public static void printNoticeOne(String[] args) {
        String note = "Hello" + "";
        System.out.println(note);
    }

    public static void printNoticeTwo(String[] args) {
        String signal = "Hello" + "";
        System.out.println(signal);
    }

    public static void printNoticeThree(String[] args) {
        String code = "Hello" + "";
        System.out.println(code);
    }

    public static void printNoticeFour(String[] args) {
        String msg = "Hello" + "";
        System.out.println(msg);
    }

    public static void printNoticeFive(String[] args) {
        String token = "Hello" + "";
        System.out.println(token);
    }

    /**
     * The do-while body runs before the test, so step takes the values 1, 2, ... 10. The loop ends
     * after ten passes with step = 10, and only this local changes.
     */
    public void spinTenIterations() {
        int step = 0;
        do {
            step++;
        } while (step < 10);
    }

    public Date currentStampTwo() {
        return new Date();
    }

    /**
     * Each call builds a new mutable Date set to the current time in milliseconds, so changing a
     * returned value never affects later calls. Two calls in the same millisecond return distinct
     * but equal objects.
     */
    public Date currentStamp() {
        return new Date();
    }

    public void idleTenIterations() {
        int counter = 0;
        for (; ; ) {
            counter++;
            if (counter >= 10) {
                break;
            }
        }
    }

    public Date latestStamp() {
        return new Date();
    }

    public Date freshStamp() {
        return new Date();
    }

    public void pauseTenIterations() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    public void stallTenIterations() {
        int idx = 0;
        do {
            idx++;
        } while (idx < 10);
    }

    public void waitTenIterations() {
        for (int cnt = 0; cnt < 10;) {
            cnt++;
        }
    }

    public Date currentStampThree() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public void delayTenIterations() {
        int tick = 0;
        // tick is declared before the loop, so the for header holds only the test. The loop exits
        // with tick = 10 after ten increments.
        for (; tick < 10;) {
            tick++;
        }
    }

    public void holdTenIterations() {
        int tick = 0;
        do {
            tick++;
        } while (tick < 10);
    }

    public Date currentStampFour() {
        return new Date();
    }

    public void pulseTenIterations() {
        for (int pulse = 0; pulse < 10;) {
            pulse++;
        }
    }

    public void burnTenIterations() {
        int iter = 0;
        do {
            iter++;
        } while (iter < 10);
    }
}
