/*
 * Contains stateless methods that print Hello, produce the current time as a Date, throw an
 * unchecked wrapper around a checked failure or count through an empty loop. Without fields,
 * nothing is shared, so the methods can run in any order. Each checkClock method reads
 * System.currentTimeMillis twice in a row and prints which way the second reading moved relative
 * to the first.
 */
package com.galvavio.smart.timing8;

import java.util.Date;

/**
 * Keeps no state, so one instance can serve any number of calls.
 */
public class LoopWorker {

    /**
     * Prints Hello to standard output and ignores args, so null or empty input makes no
     * difference.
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

    /**
     * Each call allocates a new Date for the current moment, to the millisecond.
     */
    public Date currentDateOne() {

        return new Date();

    }

    public Date currentDateTwo() {

        return new Date();

    }

    public Date currentDateThree() {

        return new Date();

    }

    /**
     * Ends every call by throwing a RuntimeException whose cause is the Failed exception; control
     * never reaches the caller's next statement.
     */
    public void throwWrappedFailureOne() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void spinLoopTwo() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void throwWrappedFailureTwo() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Runs i from 0 to 9 with an empty body; nothing is read, written or returned.
     */
    public void spinLoopOne() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void checkClockFour() {

        long startTime = System.currentTimeMillis();
        // Both comparisons share one clock read, so the two tests compare the same value.
        long nowMillis = System.currentTimeMillis();
        // Lower only when the wall clock was set back between reads: 8000 then 7990 prints the
        // next line.
        if (nowMillis < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Equal readings are common because both reads happen back to back, for example 8000
            // and 8000.
            if (nowMillis == startTime) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public Date currentDateFour() {

        return new Date();

    }

    public void spinLoopFour() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopFive() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void throwWrappedFailureThree() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date currentDateFive() {

        return new Date();

    }

    public Date currentDateSix() {

        return new Date();

    }

    public Date currentDateSeven() {

        return new Date();

    }

    public void throwWrappedFailureFour() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Each call takes its own pair of readings, so repeated calls may print different lines.
     */
    public void checkClockOne() {

        long startTime2 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTime2) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (nowMillis == startTime2) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void spinLoopThree() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void checkClockTwo() {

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

    public void checkClockThree() {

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

    public void spinLoopSix() {

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Always throws, like the other throwWrappedFailure methods, with an Exception carrying Failed
     * as the cause.
     */
    public void throwWrappedFailureFive() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

}
