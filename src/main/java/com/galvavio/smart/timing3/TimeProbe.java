/*
 * Offers standalone methods in five families whose copies share identical bodies: a two-reading
 * clock comparison that prints one message, an always-thrown RuntimeException wrapping a checked
 * Exception, greeting printers, empty loops and methods returning a fresh Date. No fields are
 * declared, so every call stands alone and the order of calls does not matter. Time-dependent
 * output comes only from the clock readings and the Date values.
 */
package com.galvavio.smart.timing3;

import java.util.Date;

public class TimeProbe {
    public void reportClockOrderFirst() {
        // This reading is stored first; the tests below reuse one more reading instead of calling
        // the clock again, so two readings are taken in all.
        long start = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // is reachable. The equality test that follows uses the same reading as this one.
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            // Readings in the same millisecond, for example both 9000, print this line.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading is past start, for example 9000 then 9004.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Independent copy of the comparison, taking its own pair of readings on each call.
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

    /**
     * Ends only by throwing. The checked Exception is converted so callers need no catch or throws
     * for it.
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException message becomes "java.lang.Exception: Failed", and the original
            // stays reachable through getCause.
            throw new RuntimeException(e);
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

    public void throwWrappedFailureSecond() {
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
     * argv is never touched, so any array or null gives one "Hello" line.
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

    /**
     * Creates a new Date on every call, so callers never share or alter one another's value.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body, so nothing is computed or kept.
     */
    public void spinTenTimesFirst() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public Date currentDateSecond() {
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

    public Date currentDateThird() {
        return new Date();
    }

    public void spinTenTimesFifth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesSixth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesSeventh() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesEighth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesNinth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesTenth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    /**
     * Same as the other Date copies, returning the time at the moment of the call.
     */
    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * Last loop copy, with ten empty passes and no effect outside the method.
     */
    public void spinTenTimesEleventh() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

}
