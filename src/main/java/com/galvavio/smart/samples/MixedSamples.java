/*
 * Holds unrelated sample methods with no shared fields, so they can run in any order. The clock
 * method compares two immediate System.currentTimeMillis readings and prints one of three lines.
 * The failure methods convert a checked Exception into a thrown RuntimeException. The others print
 * Hello, return a new Date or run an empty loop.
 */
package com.galvavio.smart.samples;

import java.util.Date;

public class MixedSamples {

    /**
     * Ends by throwing a RuntimeException whose cause is an Exception with message Failed, so
     * callers need no throws clause to call it.
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void reportClockOrder() {
        // Later comparisons share one new clock reading. The equality check therefore sees the
        // same value as the first check did.
        long originalNow = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Taken only when the wall clock was set back between the two reads, for example 7000
        // followed by 6998.
        if (nowMillis < originalNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == originalNow) {
            System.out.println("Time stood still!");
        } else {
            // Covers the remaining case, where the second reading is larger, for example 7000
            // followed by 7001.
            System.out.println( "Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * args is never used, so the method prints Hello for any argument, including null.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten times with an empty body and produces no result or side effect.
     */
    public void countToTenFirst() {
        for(int i=0; i<10; i++) {}
    }

    public Date currentDateFirst() {
        return new Date();
    }

    public void countToTenSecond() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenThird() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenFourth() {
        for(int i=0; i<10; i++) {}
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void countToTenFifth() {
        for(int i=0; i<10; i++) {}
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void countToTenSixth() {
        for(int i=0; i<10; i++) {}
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

    public void countToTenSeventh() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenEighth() {
        for(int i=0; i<10; i++) {}
    }

    /**
     * Each call returns a separate Date set to the time of the call.
     */
    public Date currentDateEighth() {
        return new Date();
    }

    public void countToTenNinth() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenTenth() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenEleventh() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenTwelfth() {
        for(int i=0; i<10; i++) {}
    }
}
