/*
 * Reads System.currentTimeMillis twice per call and prints whether the second reading is earlier
 * than, equal to or later than the first. It also throws RuntimeExceptions wrapping a checked
 * Exception, prints a constant string, returns new Date objects and runs short counting loops.
 * There are no fields, so methods share nothing and can run in any order. Outcomes appear only as
 * printed lines, thrown exceptions or returned Dates.
 */
package com.galvavio.smart.clock;

import java.util.Date;

public class TimeDemo {

    public void checkTimeDirection() {
        long a = System.currentTimeMillis();

        // Both conditions compare one more reading. With a = 1000, a reading of 1000 fails this
        // test and passes the equality test, so "stood still" prints; a reading of 1001 fails both,
        // and "moving forward" prints.
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call ends by throwing. The checked Exception is wrapped in an unchecked
     * RuntimeException, which lets the method skip a throws clause, and getCause() yields the
     * Exception carrying "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same two-reading comparison as checkTimeDirection, with the same outcomes.
     */
    public void checkTimeSteady() {
        long a = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentTimeMillis follows the adjustable wall clock. A step back of the clock between the
     * two reads is the only way into the first branch, for example a = 5000 followed by a reading
     * of 4990.
     */
    public void checkTimeMonotonic() {
        long a = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrderUnused() {
        long a = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailedRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result goes only to standard output, and nothing is returned. A caller can learn which
     * branch ran only by capturing System.out.
     */
    public void reportTimeOrder() {
        long a = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeProgress() {
        long a = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeNotReversed() {
        long a = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like throwWrappedFailure. The RuntimeException takes its message from the cause's
     * toString, so it shows the Exception class name followed by "Failed".
     */
    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeForward() {
        long a = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The string is a compile-time constant, so every call prints the same line. The output does
     * not depend on args, and null or an empty array gives the same result.
     */
    public static void printHelloSoft(String[] args) {
        String phrase = "Hello" + "";
        System.out.println(phrase);
    }

    public static void printWelcome(String[] args) {
        String greeting = "Hello" + "";
        System.out.println(greeting);
    }

    public static void printSalutation(String[] args) {
        String text = "Hello" + "";
        System.out.println(text);
    }

    public static void printHelloAgain(String[] args) {
        String term = "Hello" + "";
        System.out.println(term);
    }

    public static void printHelloTwice(String[] args) {
        String phrase = "Hello" + "";
        System.out.println(phrase);
    }

    public static void printHelloLoud(String[] args) {
        String greeting = "Hello" + "";
        System.out.println(greeting);
    }

    public static void printHelloQuiet(String[] args) {
        String text = "Hello" + "";
        System.out.println(text);
    }

    public static void printHelloFinal(String[] args) {
        String term = "Hello" + "";
        System.out.println(term);
    }

    public static void printHelloPlain(String[] args) {
        String phrase = "Hello" + "";
        System.out.println(phrase);
    }

    /**
     * A new mutable Date is built on each call from the current time in milliseconds. Changes made
     * to one result never reach another, and calls within the same millisecond return distinct but
     * equal objects.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void spinTenTimes() {
        // idx is increased in the body rather than the header, which still gives ten passes. The
        // loop exits with idx = 10.
        for (int idx = 0; idx < 10;) {
            idx++;
        }
    }

    public void idleTenTimes() {
        // step is both tested and advanced in the header, and the body is empty. It runs ten
        // passes, for step values 0 through 9.
        for (int step = 0; step < 10; step++) {
            // idle
        }
    }

    /**
     * cycles counts from 0 and the loop test fails at 10, so the body runs ten times. Only this
     * local changes.
     */
    public void pauseTenTimes() {
        int cycles = 0;
        while (cycles < 10) {
            cycles++;
        }
    }
}
