/*
 * Bundles independent methods, each in several identical copies: clock-order reporters that read
 * the time twice and print one of three messages, throwers that wrap an Exception in a
 * RuntimeException, "Hello" printers, Date factories and empty ten-pass loops. There are no
 * fields, so no state is shared and no calling order is needed. Results from the clock and Date
 * methods change with when they are called.
 */
package com.galvavio.smart.timing3;

import java.util.Date;

public class ReportProbe {
    public void reportClockOrderFirst() {
        long start = System.currentTimeMillis();

        // Taken right after start, so the difference is usually 0 or a few milliseconds.
        long nowMillis = System.currentTimeMillis();
        // Needs the wall clock to go back between reads, for example 7000 then 6990.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading is past start, for example 7000 then 7002.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Raises a checked Exception only to catch it immediately, so the method ends by throwing an
     * unchecked one and declares no throws.
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, and getCause on the thrown RuntimeException
            // returns it.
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

    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    /**
     * Static, ignores its argument, and writes "Hello" with a line separator to standard output.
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
     * A new Date is created on every call, holding milliseconds since the epoch at that moment.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * Ten passes over an empty body, with i from 0 to 9 and no result.
     */
    public void spinTenTimesFirst() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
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

    public Date currentDateSixth() {
        return new Date();
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public Date currentDateEighth() {
        return new Date();
    }

    /**
     * Same as the other Date copies, so any of them can be used in its place.
     */
    public Date currentDateNinth() {
        return new Date();
    }

    public void spinTenTimesSecond() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesThird() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesFourth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesFifth() {
        // i stops once it reaches 10, giving ten passes that do nothing.
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

}
