/*
 * Holds stateless sample methods with no fields, so any method can be called alone and in any
 * order. The clock check reads System.currentTimeMillis twice and prints one of three lines
 * depending on how the readings compare. The failure methods turn a checked exception into an
 * unchecked one by catching it and rethrowing it wrapped. The remaining methods print a greeting,
 * return a new Date, or run a loop with an empty body.
 */
package com.galvavio.smart.samples;

import java.util.Date;

public class ErrorSamples {

    /**
     * Callers need not catch or declare Exception, because the checked exception is wrapped before
     * it leaves the method; the thrown RuntimeException carries it as its cause.
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The time is read twice. The two comparisons use one shared read, not
     * one each.
     */
    public void reportClockOrderFirst() {
        long originalNow = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // A smaller second reading means the system clock was moved back between the two calls;
        // for example, an original of 5000 and a now of 4990 takes this branch.
        if (nowMillis < originalNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == originalNow) {
            // Two reads within one clock tick give the same value, for example 5000 and 5000,
            // which lands here rather than in the forward branch.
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
     * Prints one of the three messages and never two, because the if, else-if and else chain
     * covers less, equal and greater.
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

    public void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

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

    public void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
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
     * args is never read, so any value, including null, is accepted and the output is the single
     * line Hello.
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
     * The loop variable exists only inside the for statement and the body is empty, so the method
     * leaves no result and no side effect.
     */
    public void countToTenFirst() {
        for(int i=0; i<10; i++) {}
    }

    public void countToTenSecond() {
        for(int i=0; i<10; i++) {}
    }

    /**
     * The returned Date captures the moment of this call, so two calls in the same millisecond
     * return equal values that are still separate objects.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public void countToTenThird() {
        for(int i=0; i<10; i++) {}
    }

    public Date currentDateSecond() {
        return new Date();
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

    public Date currentDateSixth() {
        return new Date();
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public void countToTenFourth() {
        for(int i=0; i<10; i++) {}
    }

    public Date currentDateEighth() {
        return new Date();
    }

    public Date currentDateNinth() {
        return new Date();
    }

    /**
     * A new Date is allocated per call, so mutating a returned instance does not change what later
     * calls return.
     */
    public Date currentDateTenth() {
        return new Date();
    }
}
