/*
 * Reads System.currentTimeMillis twice and prints which of three orderings the readings fall into.
 * It also throws RuntimeExceptions wrapping a checked Exception, prints a constant string, returns
 * new Date values and counts locals up to ten. The class keeps no fields, so each method runs on
 * its own locals, and calls may come in any order. Results leave only through standard output,
 * thrown exceptions or returned Dates.
 */
package com.galvavio.smart.clock;

import java.util.Date;

public class GreetingDemo {

    /**
     * Two separate clock reads. For example, if b = 5000, a read of 5001 fails the `<` test, and
     * then fails the equality test too, so "moving forward" prints. If the system clock
     * is set back between reads, the first branch prints instead.
     */
    public void checkTimeLeap() {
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
     * Uses the same two-read test as checkTimeLeap. With b = 8000, a second read of 8000 prints
     * the stood-still line, and a read of 7999 prints the time-travel line, which is possible only
     * if the wall clock is set back between reads.
     */
    public void checkTimeBeat() {
        long b = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        // The less-than test comes first, so the equality test below only sees readings not below
        // b. The final else therefore covers exactly nowMillis > b.
        if (nowMillis < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFreeze() {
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
     * Every call throws. The checked Exception from the try is caught right away and wrapped in a
     * RuntimeException, so no throws clause is needed. The original Exception, with message
     * "Failed", stays available through getCause().
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeRipple() {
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

    public void checkTimeWarp() {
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

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeEcho() {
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

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeLoop() {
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

    public void checkTimeLapse() {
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

    public void checkTimeOffset() {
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

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeShift() {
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
     * The string is a compile-time constant, so every call prints the same line. The output does
     * not depend on args, and null or an empty array is accepted.
     */
    public static void printGreetingAlpha(String[] args) {
        String msg = "Hello" + "";
        System.out.println(msg);
    }

    public static void printGreetingBravo(String[] args) {
        String token = "Hello" + "";
        System.out.println(token);
    }

    public static void printGreetingCharlie(String[] args) {
        String term = "Hello" + "";
        System.out.println(term);
    }

    public static void printGreetingDelta(String[] args) {
        String phrase = "Hello" + "";
        System.out.println(phrase);
    }

    public static void printGreetingEcho(String[] args) {
        String text = "Hello" + "";
        System.out.println(text);
    }

    public static void printGreetingFoxtrot(String[] args) {
        String code = "Hello" + "";
        System.out.println(code);
    }

    /**
     * The while (true) loop ends only at the break. num reaches 10 on the tenth pass, the test num
     * >= 10 succeeds, and control leaves with num = 10.
     */
    public void spinFiveTimes() {
        int num = 0;
        while (true) {
            num++;
            if (num >= 10) {
                break;
            }
        }
    }

    /**
     * Each call creates a new mutable Date holding the current time in milliseconds. Callers
     * therefore own their copy, and two calls within the same millisecond return distinct objects
     * that compare equal.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * The body runs before the condition is checked, so i moves 1, 2, ... 10. The loop stops after
     * ten passes, when i < 10 first fails.
     */
    public void idleFiveTimes() {
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    public void pauseFiveTimes() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * i is stepped in the for header and the body is empty. The loop makes ten passes, with i
     * running from 0 through 9.
     */
    public void stallFiveTimes() {
        for (int i = 0; i < 10; i++) {
            // stall
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * The endless for ends through the break once i reaches 10, after ten increments.
     */
    public void holdFiveTimes() {
        int i = 0;
        for (; ; ) {
            i++;
            if (i >= 10) {
                break;
            }
        }
    }

    /**
     * Returns a fresh Date for the current instant on every call, like currentDateOne.
     */
    public Date currentDateFour() {
        return new Date();
    }
}
