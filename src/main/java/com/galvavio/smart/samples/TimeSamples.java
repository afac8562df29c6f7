/*
 * Provides independent sample methods with no fields and no required call order. The clock method
 * takes two consecutive System.currentTimeMillis readings and prints whether the second is smaller
 * than, equal to or larger than the first. The failure methods catch a checked Exception and
 * rethrow it wrapped, so callers face only an unchecked exception. The remaining methods print
 * Hello, return a new Date or run an empty ten-step loop.
 */
package com.galvavio.smart.samples;

import java.util.Date;

public class TimeSamples {

    /**
     * The checked Exception is caught and rethrown inside a RuntimeException, so callers see only
     * the unchecked type, with the original available from getCause().
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Example: if both reads return 3000 the standstill message is printed; if the second returns
     * 3005, the forward message is printed.
     */
    public void reportClockOrder() {
        long originalNow = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < originalNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == originalNow) {
            // Equality is likely because the two reads run back to back, usually within the same
            // clock tick.
            System.out.println("Time stood still!");
        } else {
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

    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Static method that ignores args and writes the single line Hello to standard output.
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

    public static void printGreetingSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEighth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current time, so callers may modify it freely.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void countToTenFirst() {
        for(int i=0; i<10; i++) {}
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

    public void countToTenSecond() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenThird() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenFourth() {
        for(int i=0; i<10; i++) {}
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public void countToTenFifth() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenSixth() {
        for(int i=0; i<10; i++) {}
    }

    public Date currentDateEighth() {
        return new Date();
    }

    /**
     * Iterates i from 0 to 9 with an empty body; nothing is returned, stored or printed.
     */
    public void countToTenSeventh() {
        for(int i=0; i<10; i++) {}
    }
}
