/*
 * Offers stateless methods for printing Hello, getting the current time as a Date, throwing a
 * wrapped failure and running a ten-step empty loop. The class holds no fields, so methods do not
 * interact and may be called in any order. Each checkClock method compares two immediate
 * System.currentTimeMillis readings and prints whether time appeared to go back, stay the same or
 * advance. The throwWrappedFailure methods never return normally.
 */
package com.galvavio.smart.timing8;

import java.util.Date;

/**
 * No fields are declared, so every instance behaves the same, apart from the time at which its
 * methods run.
 */
public class GreetingPrinter {

    /**
     * Outputs Hello and a line break. args is never read, so any value, including null, is
     * accepted.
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

    /**
     * Allocates a new Date holding the current wall-clock time in milliseconds since the epoch.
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
     * Wraps a checked Exception in a RuntimeException and throws it, so every call ends
     * exceptionally. The cause's message, Failed, is kept.
     */
    public void throwWrappedFailureOne() {

        try {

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

    public void checkClockOne() {

        // The reference point for the comparison; the second read follows immediately.
        long startTime = System.currentTimeMillis();
        // One fresh clock read is stored for both comparisons, not taken for each. The equality test
        // therefore cannot miss a value this test saw.
        long nowMillis = System.currentTimeMillis();
        // True only if the wall clock was moved back between the reads, for example 3000 followed
        // by 2995.
        if (nowMillis < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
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

    public void checkClockTwo() {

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

    /**
     * Loops ten times, i from 0 to 9, with nothing in the body and no return value.
     */
    public void spinLoopOne() {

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

    public void spinLoopTwo() {

        for (int i = 0; i < 10; i++) {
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

    /**
     * Any caller must catch RuntimeException to continue past this call, because it always throws.
     */
    public void throwWrappedFailureFour() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void spinLoopThree() {

        for (int i = 0; i < 10; i++) {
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

    public void spinLoopFour() {

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * A pair 4000 then 4000 prints Time stood still!, and 4000 then 4001 prints the forward line.
     */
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

    public Date currentDateSix() {

        return new Date();

    }

    public void spinLoopFive() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopSix() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public Date currentDateSeven() {

        return new Date();

    }

    public void spinLoopSeven() {

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Has the same empty ten-step loop as the other spinLoop methods; its effect is only the time
     * it takes.
     */
    public void spinLoopEight() {

        for (int i = 0; i < 10; i++) {
        }

    }

}
