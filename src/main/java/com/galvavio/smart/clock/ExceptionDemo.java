/*
 * Compares two successive System.currentTimeMillis readings and prints one of three lines, throws
 * RuntimeExceptions wrapping a checked Exception, prints a fixed string, returns new Date objects
 * and runs small counting loops. The class has no fields, so no method depends on another or on
 * call order. Each clock check makes its own two reads, and nothing is returned except from the
 * Date methods.
 */
package com.galvavio.smart.clock;

import java.util.Date;

public class ExceptionDemo {

    /**
     * Reads the clock into d, then reads it once more for both tests. For example, if d = 2000,
     * a read of 2001 prints "moving forward". A backwards clock adjustment between
     * reads prints the first message.
     */
    public void checkTimeAlpha() {
        long d = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call ends in the catch. The checked Exception is wrapped in an unchecked
     * RuntimeException, so callers need not declare or catch it, and getCause() returns the
     * original Exception with message "Failed".
     */
    public void throwExceptionOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same three-way test as checkTimeAlpha. With d = 3000, a second read of 3000
     * fails the less-than test and passes the equality test, so "Time stood still!" prints.
     * Because the branches are tested in order, the else branch covers exactly nowMillis > d.
     */
    public void checkTimeBravo() {
        long d = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwExceptionThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeCharlie() {
        long d = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDelta() {
        long d = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDuplicate() {
        long d = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwExceptionFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwExceptionSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwExceptionSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFoxtrot() {
        long d = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Matches throwExceptionOne. The RuntimeException built from a cause takes the cause's
     * toString as its own message, so it reads as the Exception class name followed by "Failed".
     */
    public void throwExceptionEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwExceptionNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwExceptionTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The string is a compile-time constant, so the output does not depend on args, and a null or
     * empty array gives the same line.
     */
    public static void printFarewellOne(String[] args) {
        String closing = "Hello" + "";
        System.out.println(closing);
    }

    public static void printFarewellTwo(String[] args) {
        String exit = "Hello" + "";
        System.out.println(exit);
    }

    public static void printFarewellThree(String[] args) {
        String wrap = "Hello" + "";
        System.out.println(wrap);
    }

    public static void printFarewellFour(String[] args) {
        String finish = "Hello" + "";
        System.out.println(finish);
    }

    /**
     * The for header both tests and increments i, and the body is empty. i runs from 0 through 9,
     * giving ten passes, and the loop ends with i = 10.
     */
    public void spinSixTimes() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void idleSixTimes() {
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    /**
     * The endless for exits only through the break. k reaches 10 on the tenth pass, k >= 10 then
     * holds, and the loop stops after exactly ten increments.
     */
    public void pauseSixTimes() {
        int k = 0;
        for (; ; ) {
            k++;
            if (k >= 10) {
                break;
            }
        }
    }

    /**
     * A new Date is built on each call and holds the current time in milliseconds. Callers may
     * change it without affecting other calls, and two calls within one millisecond give distinct
     * but equal objects.
     */
    public Date currentDateFive() {
        return new Date();
    }

    public void idleSevenTimes() {
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    public void waitSixTimes() {
        for (int j = 0; j < 10; j++) {
            // wait
        }
    }

    public void delaySixTimes() {
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    /**
     * The do-while runs its body before the first test, so k goes from 0 to 1 even before
     * checking. Starting at 0 it still makes ten passes and ends at 10.
     */
    public void holdSixTimes() {
        int k = 0;
        do {
            k++;
        } while (k < 10);
    }

    public void tickSixTimes() {
        int k = 0;
        for (; ; ) {
            k++;
            if (k >= 10) {
                break;
            }
        }
    }

    /**
     * Behaves like currentDateFive: it returns a fresh Date for the current instant.
     */
    public Date currentDateSix() {
        return new Date();
    }
}
