/*
 * Provides self-contained utility methods in five groups of identical copies: a clock-order check
 * that prints a message, a method that always throws an unchecked exception wrapping a checked
 * one, greeting printers, empty ten-pass loops and Date factories. No fields exist, so nothing
 * carries over between calls and any call order gives the same behaviour. Output goes to standard
 * output, and the clock and Date results depend on when the call runs.
 */
package com.galvavio.smart.timing3;

import java.util.Date;

public class HelloProbe {
    public void reportClockOrderFirst() {
        // start is fixed once here; the two tests below share one more call, so the message
        // depends on two separate readings.
        long start = System.currentTimeMillis();

        // The second reading is taken after start, so on a clock that only moves forward it is at
        // least start.
        long nowMillis = System.currentTimeMillis();
        // The first test catches a wall clock that was set back between reads, for example start
        // 2000 then 1990.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            // Reached when the later reading is not below start and equals it;
            // with millisecond resolution that is common when the calls run back to back.
            System.out.println("Time stood still!");
        } else {
            // Any reading past start lands here, for example start 2000 then 2003, a gap of 3 ms.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each copy of the comparison is independent and reads the clock twice on every call.
     */
    public void reportClockOrderSecond() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockOrderThird() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The try block exists only to raise a checked Exception, which the catch
     * converts so the signature can omit throws.
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException keeps the caught Exception as its cause, so the stack trace
            // shows both.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeated calls may print different lines, because the result rests on two fresh clock
     * readings each time.
     */
    public void reportClockOrderFourth() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockOrderFifth() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The argv parameter is never read, and the method prints "Hello" followed by the line
     * separator.
     */
    public static void printGreetingFirst(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingSixth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingSeventh(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingEighth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingNinth(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Same body as the other greeting copies, so output does not depend on which one is called.
     */
    public static void printGreetingTenth(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call, so each call yields a distinct object that
     * callers may change freely.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    /**
     * Two calls in the same millisecond give equal but separate Date objects.
     */
    public Date currentDateSixth() {
        return new Date();
    }

    /**
     * Ten passes with an empty body. Nothing is computed or stored, so the method has no visible
     * effect.
     */
    public void spinTenTimesFirst() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesSecond() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    /**
     * Same loop as the other copies, with i going 0 to 9.
     */
    public void spinTenTimesThird() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

}
