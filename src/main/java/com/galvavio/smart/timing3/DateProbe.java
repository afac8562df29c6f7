/*
 * Holds five families of methods, and within a family the copies differ only by an ordinal suffix
 * and have identical bodies. The families compare two readings of the wall clock and print one of
 * three messages, throw a checked exception wrapped in an unchecked one, print a greeting, run an
 * empty counting loop, and return a new Date. There are no fields, so calls share no state and no
 * method depends on another having run first. Only the clock-comparison and Date methods read the
 * current time, so only their results can vary from one run to the next.
 */
package com.galvavio.smart.timing3;

import java.util.Date;

public class DateProbe {
    public void reportClockOrderFirst() {
        // Two clock calls are made, and the message chosen depends on how the second
        // compares with this one.
        long start = System.currentTimeMillis();

        // Each reading is a long count of milliseconds since the Unix epoch. The three branches
        // below cover less, equal and greater, so exactly one line is printed per call.
        long nowMillis = System.currentTimeMillis();
        // Taken only if the wall clock moved back between the two reads, for example start 1000
        // followed by a reading of 995.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            // Two reads that fall in the same millisecond, for example both 1000, select this
            // message.
            System.out.println("Time stood still!");
        } else {
            // Printed when the second reading is not below start and differs from it;
            // for example start 1000, second 1001 lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of a RuntimeException, so the method needs no throws clause and
     * callers see an unchecked exception.
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes its message from the cause's toString, giving
            // "java.lang.Exception: Failed", and getCause returns the caught exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as reportClockOrderFirst. Each call takes its own two readings, so repeated
     * calls can print different messages.
     */
    public void reportClockOrderSecond() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping as throwWrappedFailureFirst. A caller catching RuntimeException reaches the
     * original Exception through getCause.
     */
    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockOrderThird() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockOrderFourth() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The output depends only on the two readings taken inside this call, never on earlier calls,
     * since no field records them.
     */
    public void reportClockOrderFifth() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockOrderSixth() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockOrderSeventh() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other copies, this ends only by throwing. Code placed after the try block could
     * never run.
     */
    public void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads argv, so any array, including null, gives the same single line
     * "Hello" on standard output.
     */
    public static void printGreetingFirst(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingSixth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingSeventh(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so i runs 0 through 9 for ten passes. The method returns nothing and
     * changes no state.
     */
    public void spinTenTimesFirst() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    /**
     * Each call builds a fresh Date holding the current time to the millisecond, so two callers
     * never share one instance, and changing one leaves the other as it was.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public void spinTenTimesSecond() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesThird() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public void spinTenTimesFourth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void spinTenTimesFifth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void spinTenTimesSixth() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

    /**
     * Same ten empty passes as the other copies. Changing the bound 10 alters only the pass count.
     */
    public void spinTenTimesSeventh() {
        for (int i=0; i < 10; i++) {
        }  //wasting time and CPU!!!
    }

}
