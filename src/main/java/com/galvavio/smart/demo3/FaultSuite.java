/*
 * Holds methods that share no fields, so no method depends on another and they may be called in
 * any order. One group throws a checked Exception and rethrows it wrapped in a RuntimeException.
 * Another reads the wall clock twice and prints which way it moved. Static methods print a
 * greeting line, getters build a Date holding the current time, and the rest run an empty ten-step
 * loop.
 */
package com.galvavio.smart.demo3;

import java.util.Date;

public class FaultSuite {
    /**
     * Throws a checked Exception and catches it in the same method, then throws it again as the
     * cause of an unchecked RuntimeException, so no throws clause is needed. The call never
     * returns normally, and getCause() on what escapes is the inner Exception with message
     * "Failed".
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The one-argument constructor keeps ex as the cause and uses cause.toString() as its
            // own message, which gives "java.lang.Exception: Failed" here.
            throw new RuntimeException(ex);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirection() {
        long start = System.currentTimeMillis();

        // Both tests share one new clock reading. A backward clock adjustment can make the first test
        // true, and with millisecond resolution equal readings are common.
        long nowMillis = System.currentTimeMillis();
        // The three tests cannot overlap and together cover every long value, so each call prints
        // exactly one line.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == start) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same two-read comparison. With start at 1000, a second read of 999 prints the
     * time-travel line, 1000 prints the stood-still line, and 1001 or more prints the forward
     * line.
     */
    public void verifyClockSkew() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == start) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == start) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logTimeProgress() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == start) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello and the platform line separator to standard output, the same as each static
     * method below it.
     */
    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    // 实体对象作为返回值
    public Date getStartDate() {
        // new Date() captures the current time to the millisecond. A new object is built on every
        // call, so calling setTime on one result does not change what later calls return.
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing, touching no state outside the
     * loop.
     */
    public void pauseOnce() {
        for(int i=0;i<10;i++){}
    }

    public void pauseBriefly() {
        for(int i=0;i<10;i++){}
    }

    // 实体对象作为返回值
    public Date getExpiryDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    // 实体对象作为返回值
    public Date getDueDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void burnCycles() {
        for(int i=0;i<10;i++){}
    }

    // 实体对象作为返回值
    public Date getIssueDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void waitTenTimes() {
        for(int i=0;i<10;i++){}
    }

    public void spinTenTimes() {
        for(int i=0;i<10;i++){}
    }

    // 实体对象作为返回值
    public Date getReleaseDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void stallBriefly() {
        for(int i=0;i<10;i++){}
    }

    public void idleTenTimes() {
        for(int i=0;i<10;i++){}
    }

    public void countToTen() {
        // Runs ten empty iterations, with i taking 0 through 9, and then returns.
        for(int i=0;i<10;i++){}
    }

}
