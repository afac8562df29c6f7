/*
 * Holds methods with no fields and no calls between them, so each runs on its own and the call
 * order does not matter. Several throw a checked Exception and rethrow it wrapped as an unchecked
 * one, and several compare two wall-clock reads and print one of three lines. Static methods print
 * Hello, getters return a newly built Date set to the current time, and the rest run a ten-step
 * loop with an empty body.
 */
package com.galvavio.smart.demo3;

import java.util.Date;

public class GreetSuite {
    public void checkClockDirection() {
        long start = System.currentTimeMillis();

        // One later clock read feeds both comparisons. A wall clock set back makes this branch
        // possible, and reads within the same millisecond select the second branch.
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
     * Every call ends by throwing a RuntimeException whose cause is the Exception created a line
     * earlier. Catch it and call getCause() to reach the message "Failed".
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked type into an unchecked one, so the method signature needs
            // no throws clause. The outer message becomes "java.lang.Exception: Failed".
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

    /**
     * For example, if start reads 5000 and the later read is also 5000, the stood-still line
     * prints. A later read of 5002 prints the forward line.
     */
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

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Writes one line, Hello, to standard output. The other static methods in this class print the
     * same text.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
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

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    // 实体对象作为返回值
    public Date getStartDate() {
        // A new Date is built on each call, so two results never share one object, and their
        // getTime() values differ only by the time that passed between the calls.
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * The loop checks i against 10 eleven times and runs its empty body ten times. No value leaves
     * the method.
     */
    public void spinOnce() {
        for(int i=0;i<10;i++){}
    }

    public void pauseBriefly() {
        for(int i=0;i<10;i++){}
    }

    public void idleTenTimes() {
        for(int i=0;i<10;i++){}
    }

    // 实体对象作为返回值
    public Date getTimestamp() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void waitTenTimes() {
        for(int i=0;i<10;i++){}
    }

    public void loopQuietly() {
        for(int i=0;i<10;i++){}
    }

    // 实体对象作为返回值
    public Date getAnchorDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void stallBriefly() {
        for(int i=0;i<10;i++){}
    }

    public void spinTenTimes() {
        for(int i=0;i<10;i++){}
    }

    // 实体对象作为返回值
    public Date getCutoffDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    // 实体对象作为返回值
    public Date getMarkerDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Leaves no result or side effect, and takes only the time the ten iterations need.
     */
    public void countToTen() {
        for(int i=0;i<10;i++){}
    }

}
