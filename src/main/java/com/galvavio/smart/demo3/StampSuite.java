/*
 * Holds methods that keep no fields, so no state passes between calls and they have no order to
 * follow. Some throw a checked Exception and rethrow it wrapped as a RuntimeException, so nothing
 * they do returns normally. Others read System.currentTimeMillis() twice and print whether the
 * second read was smaller, equal or larger. Static methods print Hello, getters return a Date
 * newly built from the current time, and the rest loop ten times over an empty body.
 */
package com.galvavio.smart.demo3;

import java.util.Date;

public class StampSuite {
    /**
     * Throws an Exception and catches it in the same method, then rethrows it inside a
     * RuntimeException. Callers therefore see only the unchecked type, with the original reachable
     * through getCause().
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Because ex is passed as the cause, its message "Failed" and its stack trace survive,
            // and the wrapper's message reads "java.lang.Exception: Failed".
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

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirection() {
        long start = System.currentTimeMillis();

        // The tests use two clock readings: the stored one and one shared later one. Because the wall
        // clock can be adjusted backwards, the first branch can run; equal readings within one
        // millisecond pick the second.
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
     * Example: start 4000 and a second read of 4000 print the stood-still line. A second read of
     * 3999 prints the time-travel line, and 4001 prints the forward line.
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

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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
     * Each call takes two new reads, so its output depends only on those two values and on nothing
     * kept from earlier calls.
     */
    public void compareWallClock() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        // Testing less-than first, then equality, leaves the else branch for second reads larger
        // than start only.
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == start) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockDrift() {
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

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void inspectTimeFlow() {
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
     * Prints Hello followed by the line separator to standard output and returns.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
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

    /**
     * The same single Hello line as the other static methods in this class.
     */
    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    // 实体对象作为返回值
    public Date getTimestamp() {
        // Builds a new Date from the current millisecond time on each call. Because nothing is
        // cached, the value moves forward as time passes unless the wall clock is set back.
        Date currentDate = new Date();
        return currentDate;
    }

    public void idleSpin() {
        // Loops with i from 0 to 9 over an empty body and returns no value.
        for(int i=0;i<10;i++){}
    }

    // 实体对象作为返回值
    public Date getStartDate() {
        Date currentDate = new Date();
        return currentDate;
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

    // 实体对象作为返回值
    public Date getIssueDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void pauseBriefly() {
        // Ten empty passes and then a return, with no fields or arguments involved.
        for(int i=0;i<10;i++){}
    }

    // 实体对象作为返回值
    public Date getReleaseDate() {
        // Returns a new object each time, so code that mutates the Date it gets does not change
        // what the next caller receives.
        Date currentDate = new Date();
        return currentDate;
    }

}
