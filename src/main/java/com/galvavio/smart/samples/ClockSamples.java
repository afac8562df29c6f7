/*
 * Groups independent sample methods that have no fields and need no particular call order. Some
 * throw a checked exception and rethrow it wrapped in an unchecked one. Some compare two
 * consecutive wall-clock readings and print which way time moved. Static ones print a fixed
 * greeting, others return a fresh Date or run an empty ten-step loop. The clock methods read
 * System.currentTimeMillis twice in a row and choose one of three messages from how the second
 * value compares with the first.
 */
package com.galvavio.smart.samples;

import java.util.Date;

public class ClockSamples {

    /**
     * Throws a checked Exception and catches it at once, so no throws clause is needed. The caller
     * receives a RuntimeException whose getCause() is that Exception with message "Failed". The
     * wrapper's own message is the cause's toString().
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wrapping keeps the original exception and its stack trace as the cause, so a log of
            // the unchecked exception still shows where the Exception was created.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Classifies two back-to-back reads of the wall clock. For example, with a baseline of 1000, a
     * second read of 1000 prints the standstill message, 1001 prints the forward message and 999
     * prints the backward message.
     */
    public void reportClockOrderFirst() {
        // The baseline is read once. The branch conditions below then share one fresh reading.
        long originalNow = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so the second
        // reading can be smaller than the first; this branch covers that case.
        if (nowMillis < originalNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == originalNow) {
            // Equal readings are common because both calls usually run within one tick of the
            // clock, and on some systems that tick is coarser than a millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached only when nowMillis exceeds originalNow, because the less-than and equal
            // cases are handled above.
            System.out.println( "Ok, time still moving forward");
        }
    }

    /**
     * This behaves the same as reportClockOrderFirst: one baseline read, then one fresh read for
     * both comparisons.
     */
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

    /**
     * Prints exactly one line per call to System.out, so a test that checks the result must
     * capture standard output.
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

    /**
     * A caller that catches RuntimeException here can call getCause() to reach the checked
     * Exception and its message.
     */
    public void throwWrappedFailureSecond() {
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

    public void reportClockOrderSeventh() {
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

    public void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void reportClockOrderEighth() {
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

    public void reportClockOrderNinth() {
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

    /**
     * Static, so no instance is needed. args is never read, so null or an empty array both just
     * print Hello.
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
     * Returns a new Date holding the time of the call in milliseconds. Each call allocates its own
     * object, so a caller may mutate the result without affecting later calls.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * i runs from 0 through 9 with an empty body. The method returns nothing, changes no state and
     * produces no output.
     */
    public void countToTenFirst() {
        for(int i=0; i<10; i++) {}
    }

    public Date currentDateSecond() {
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

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }
}
