/*
 * Collects standalone sample methods that keep no state, so their results depend only on the clock
 * and on nothing set by earlier calls. The clock methods capture two successive
 * System.currentTimeMillis values and print one of three messages from their order. The failure
 * methods build a checked Exception, catch it and rethrow it inside a RuntimeException. The rest
 * print Hello, return the current time as a new Date, or loop ten times without doing anything.
 */
package com.galvavio.smart.samples;

import java.util.Date;

public class GreetingSamples {

    /**
     * The checked Exception is created inside the try block, so the catch below receives it and
     * the method ends by throwing a RuntimeException whose cause has message Failed.
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Passing the caught exception to the constructor keeps it available through
            // getCause(), and it appears as the "Caused by" section of the printed stack trace.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Worked example: if the first read gives 2000 and the second gives 2003, neither the
     * less-than nor the equal test holds, so the forward message is printed.
     */
    public void reportClockOrderFirst() {
        long originalNow = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // The tests compare the two locals and make no new clock read, so the outcome is fixed by
        // the values captured in the two lines above.
        if (nowMillis < originalNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == originalNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public void reportClockOrderSecond() {
        long originalNow = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < originalNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == originalNow) {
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

    /**
     * Output goes to System.out with println, so each call adds exactly one line there and returns
     * nothing to the caller.
     */
    public void reportClockOrderThird() {
        long originalNow = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < originalNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == originalNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public void reportClockOrderFourth() {
        long originalNow = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < originalNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == originalNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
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

    public void reportClockOrderFifth() {
        long originalNow = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < originalNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == originalNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public void reportClockOrderSixth() {
        long originalNow = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < originalNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == originalNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Static and independent of any instance; the args parameter is ignored, so the printed line
     * is Hello whatever array, or null, is passed.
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

    /**
     * Builds the Date from the current time at the moment of the call, to millisecond resolution,
     * and hands a new object to the caller.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Counts i from 0 up to 9 with nothing in the loop body, so the call has no effect that a
     * caller can observe.
     */
    public void countToTenFirst() {
        for(int i=0; i<10; i++) {}
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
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

    public void countToTenFifth() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenSixth() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenSeventh() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenEighth() {
        // Like the other counting methods, it takes no input, returns nothing and touches no
        // field.
        for(int i=0; i<10; i++) {}
    }
}
