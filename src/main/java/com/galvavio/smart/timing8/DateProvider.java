/*
 * Provides stateless helpers that return the current time as new Date objects, print a fixed
 * greeting, throw a wrapped exception or spin through a short empty loop. No fields exist, so call
 * order does not matter. The checkClock methods read System.currentTimeMillis twice and print a
 * line for whether the clock went backwards, stood still or advanced. The throwWrappedFailure
 * methods turn a checked Exception into an unchecked one and always throw.
 */
package com.galvavio.smart.timing8;

import java.util.Date;

/**
 * Holds no fields, so instances carry no state between calls.
 */
public class DateProvider {

    /**
     * Prints Hello to standard output without looking at args; null and empty arrays behave the
     * same.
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

    /**
     * Builds a new Date from the current wall-clock time in milliseconds. Two calls in the same
     * millisecond return equal but distinct objects.
     */
    public Date currentDateOne() {

        return new Date();

    }

    public void spinLoopOne() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopFour() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public Date currentDateThree() {

        return new Date();

    }

    /**
     * Always throws a RuntimeException with the Failed exception as its cause. It never completes
     * normally.
     */
    public void throwWrappedFailureTwo() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Iterates with i running 0 through 9 and an empty body, so it changes nothing and returns
     * nothing.
     */
    public void spinLoopTwo() {

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Prints exactly one of three messages, depending on a later wall-clock read compared with
     * startTime. The wall clock can move backwards, which makes the first branch possible.
     */
    public void checkClockThree() {

        long startTime = System.currentTimeMillis();
        // Both tests share one more currentTimeMillis call, so the two comparisons see the same
        // reading.
        long nowMillis = System.currentTimeMillis();
        // With startTime 7000, a reading of 6999 takes this branch. 7000 and 7001 fall through to
        // the else.
        if (nowMillis < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Checked only after the backward case is excluded, so the else below covers exactly
            // nowMillis > startTime.
            if (nowMillis == startTime) {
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

    /**
     * Same logic as checkClockThree on a fresh pair of reads; nothing carries over between the two
     * methods.
     */
    public void checkClockFour() {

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

    public Date currentDateTwo() {

        return new Date();

    }

    public void throwWrappedFailureThree() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void spinLoopFive() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void checkClockFive() {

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

    public void checkClockSix() {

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

    public void throwWrappedFailureOne() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Like the other throwWrappedFailure methods, it needs no throws clause because only the
     * unchecked wrapper escapes.
     */
    public void throwWrappedFailureFour() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void throwWrappedFailureFive() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Prints one of three lines per call. Which one depends only on the two readings taken inside
     * this call.
     */
    public void checkClockOne() {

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

    public void checkClockTwo() {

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

    public Date currentDateFour() {

        return new Date();

    }

    public Date currentDateFive() {

        return new Date();

    }

    public Date currentDateSix() {

        return new Date();

    }

    /**
     * Returns a fresh Date each time, so callers may modify it without affecting later results.
     */
    public Date currentDateSeven() {

        return new Date();

    }

}
