/*
 * Collects stateless members that print fixed text, return the current time, throw a wrapped
 * exception or run an empty counting loop. The class has no fields, so calls share nothing and can
 * happen in any order. Each checkClock method reads System.currentTimeMillis twice. It prints one
 * line saying whether the second read is lower than, equal to or higher than the first. Each
 * throwWrappedFailure method ends by throwing and never returns normally.
 */
package com.galvavio.smart.timing8;

import java.util.Date;

/**
 * Has no fields and no constructor of its own, so a new instance behaves like any other; only the
 * time each method is called changes what it prints or returns.
 */
public class ClockChecker {

    /**
     * Prints Hello plus a line separator to standard output. args is never read, so null or an
     * empty array both work. The other printGreeting methods below behave the same way.
     */
    public static void printGreetingOne(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreetingTwo(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreetingThree(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreetingFour(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreetingFive(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreetingSix(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreetingSeven(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreetingEight(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreetingNine(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreetingTen(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Each call allocates a fresh Date holding the wall-clock time of the call to the millisecond.
     * Two results can therefore be compared, or mutated, without affecting each other.
     */
    public Date currentDateOne() {

        return new Date();

    }

    public Date currentDateTwo() {

        return new Date();

    }

    /**
     * Never returns: callers always get an unchecked RuntimeException, so they need no throws
     * clause. The original Exception is its cause, and its message is the cause's toString,
     * java.lang.Exception: Failed.
     */
    public void throwWrappedFailureOne() {

        try {

            // The checked exception is created and caught within this method; the catch below is
            // the only way out of the try block.
            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void throwWrappedFailureTwo() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void throwWrappedFailureThree() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Counts i from 0 to 9 with an empty body. It takes no input, reads or writes no state and
     * returns nothing.
     */
    public void spinLoopOne() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopTwo() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopThree() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopFour() {

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Produces only printed output. The two reads are adjacent, so the branch taken depends on
     * clock ticks or clock adjustments between them.
     */
    public void checkClockOne() {

        long startTime = System.currentTimeMillis();
        // Each comparison reuses one reading instead of reading the clock again. The equality test
        // therefore sees the same value as this test did.
        long nowMillis = System.currentTimeMillis();
        // A lower second read is possible because currentTimeMillis follows the wall clock, which
        // the system may set back between reads. For example, 1000 then 998 prints this line.
        if (nowMillis < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Equal when the read falls in the same clock tick as startTime. For example,
            // startTime 1000 and a read of 1000 prints the next line, while a read of 1001 prints
            // the last.
            if (nowMillis == startTime) {
                System.out.println("Time stood still!");
            }
            else {
                // Any positive difference lands here, however small or large. Both 1000 then 1001
                // and 1000 then 1500 print this line.
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void spinLoopFive() {

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Same three-way test as checkClockOne under different local names. The methods share no
     * state, so one call's result says nothing about another's.
     */
    public void checkClockTwo() {

        long startTime2 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTime2) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Reached only once nowMillis >= startTime2 is known, so equality is the sole case
            // left besides a forward move.
            if (nowMillis == startTime2) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void spinLoopSix() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopSeven() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void checkClockThree() {

        long startTime3 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTime3) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (nowMillis == startTime3) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void checkClockFour() {

        long startTime4 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTime4) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (nowMillis == startTime4) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void checkClockFive() {

        long startTime5 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTime5) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (nowMillis == startTime5) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void checkClockSix() {

        long startTime6 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTime6) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (nowMillis == startTime6) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void checkClockSeven() {

        long startTime7 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTime7) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (nowMillis == startTime7) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * Each call takes two new reads, so repeated calls can print different lines. One call might
     * see equal readings and the next a forward step.
     */
    public void checkClockEight() {

        long startTime8 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTime8) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (nowMillis == startTime8) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

}
