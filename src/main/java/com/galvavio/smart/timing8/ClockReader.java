/*
 * Gathers stateless members that echo a greeting, return new Date objects, throw a wrapped failure
 * or count through an empty loop. There are no fields, so no method depends on another having run
 * first. The checkClock methods each take two back-to-back System.currentTimeMillis readings and
 * compare them. They print exactly one of three lines: the clock went back, did not move, or moved
 * forward. The throwWrappedFailure methods always end in a RuntimeException.
 */
package com.galvavio.smart.timing8;

import java.util.Date;

/**
 * Stores no data, so every instance is interchangeable, and concurrent callers share nothing
 * except standard output.
 */
public class ClockReader {

    /**
     * Writes Hello and a newline to standard output and ignores args entirely, so null is
     * accepted. The remaining printGreeting methods print the same text.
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
     * Returns a new Date for the moment of the call. A second call a few milliseconds later yields
     * a separate object with a larger or equal time, unless the wall clock was set back.
     */
    public Date currentDateOne() {

        return new Date();

    }

    public Date currentDateTwo() {

        return new Date();

    }

    /**
     * Throws on every call, so no code after a call to it runs unless the caller catches
     * RuntimeException.
     */
    public void throwWrappedFailureTwo() {

        try {

            // Thrown straight into the matching catch below; no other statement in the try can
            // run.
            throw new Exception("Failed");

        } catch (Exception e) {

            // Wrapping as a RuntimeException keeps the checked Exception as the cause. A stack
            // trace shows Failed under Caused by.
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
     * Runs ten empty iterations, i from 0 to 9, and leaves no result behind.
     */
    public void spinLoopOne() {

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Compares a later wall-clock read against the first one. Because that clock can be adjusted
     * backwards, the "Time travelling" branch can really run.
     */
    public void checkClockSix() {

        // Read first, so the comparison asks how the clock moved across the very next read.
        long startTime = System.currentTimeMillis();
        // The clock is read anew once for both comparisons. The two tests see the same value, so no
        // later read can differ from the one just compared.
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Only reached when nowMillis is not below startTime. For example, 2000 and 2000 print
            // the next line, while 2000 and 2002 print the last.
            if (nowMillis == startTime) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void spinLoopTwo() {

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Repeats the same comparison on a new pair of readings, so its printed line is independent of
     * checkClockSix.
     */
    public void checkClockSeven() {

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

    /**
     * Each call returns its own newly allocated Date, not a shared instance.
     */
    public Date currentDateThree() {

        return new Date();

    }

    public Date currentDateFour() {

        return new Date();

    }

    public Date currentDateFive() {

        return new Date();

    }

    /**
     * Declared without throws, since only the unchecked wrapper ever leaves the method.
     */
    public void throwWrappedFailureOne() {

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

    /**
     * A reading of 5000 followed by 4990 prints the first line. 5000 followed by 5000 prints the
     * second, and anything above 5000 prints the third.
     */
    public void checkClockEight() {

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

    public void checkClockNine() {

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

    public void checkClockOne() {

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

    public void checkClockFive() {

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

    public void spinLoopFive() {

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Like every checkClock method here, it takes no arguments and returns nothing. Its only
     * effect is one printed line per call.
     */
    public void checkClockTwo() {

        long startTime9 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTime9) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (nowMillis == startTime9) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

}
