package com.galvavio.smart.clock2;

import java.util.Date;

/**
 * No fields are declared, so instances carry no state and each method acts only on the clock,
 * standard output or locals.
 */
public class ClockProbe {

    /**
     * Throw a wrapped exception
     * Throw an exception with a cause
     */
    public void throwWrappedFailure1() {
        try {
            // The method can only exit by throwing. The caught checked Exception becomes the cause
            // of an unchecked RuntimeException, whose message is "java.lang.Exception: Failed",
            // and the original stays reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock twice and prints whether it went back, stood still or moved forward
     */

    public void checkClockDirection1() {
        // The start is wall-clock time in milliseconds, which can be set back, so it can exceed a
        // later reading.
        long startTimeMillis = System.currentTimeMillis();
        // The clock is read once more here and the value is reused, so this test and the
        // equality test below see the same time. Reads of 2000, 1999 print the backward
        // line.
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == startTimeMillis) {
            // Only an exact match between the second reading and the start prints here, which is
            // the case whenever both reads fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Only a second reading above the start lands here, such as 2001
            // against 2000.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throw a wrapped exception
     * Throw an exception with a cause
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throw a wrapped exception
     * Throw an exception with a cause
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throw a wrapped exception
     * Throw an exception with a cause
     */
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock twice and prints whether it went back, stood still or moved forward
     */

    public void checkClockDirection2() {
        long startTimeMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads the clock twice and prints whether it went back, stood still or moved forward
     */

    public void checkClockDirection3() {
        long startTimeMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads the clock twice and prints whether it went back, stood still or moved forward
     */

    public void checkClockDirection4() {
        long startTimeMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throw a wrapped exception
     * Throw an exception with a cause
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throw a wrapped exception
     * Throw an exception with a cause
     */
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throw a wrapped exception
     * Throw an exception with a cause
     */
    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello
     * @param args ignored
     */

    public static void printHello1(String[] args) {
        // args is not used, so any array or null gives the same single Hello line.
        String hello = "Hello";
        System.out.println(hello);
    }

    /**
     * Prints Hello
     * @param args ignored
     */

    public static void printHello2(String[] args) {
        String hello = "Hello";
        System.out.println(hello);
    }

    /**
     * Prints Hello
     * @param args ignored
     */

    public static void printHello3(String[] args) {
        String hello = "Hello";
        System.out.println(hello);
    }

    /**
     * Prints Hello
     * @param args ignored
     */

    public static void printHello4(String[] args) {
        String hello = "Hello";
        System.out.println(hello);
    }

    /**
     * Return current date
     */

    public Date currentDate1() {
        // Returns a new mutable Date stamped with the current millisecond; no two calls share an
        // object.
        return new Date();
    }

    /**
     * Return current date
     */

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Return current date
     */

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Return current date
     */

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Return current date
     */

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Return current date
     */

    public Date currentDate6() {
        return new Date();
    }

    /**
     * An empty loop of ten iterations
     */

    public void runEmptyLoop1() {
        // Has no effect beyond running i through 0 to 9 and returning.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * An empty loop of ten iterations
     */

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * An empty loop of ten iterations
     */

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * An empty loop of ten iterations
     */

    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * An empty loop of ten iterations
     */

    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Return current date
     */

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Return current date
     */

    public Date currentDate8() {
        return new Date();
    }

    /**
     * Return current date
     */

    public Date currentDate9() {
        return new Date();
    }

    /**
     * Return current date
     */

    public Date currentDate10() {
        return new Date();
    }

}
