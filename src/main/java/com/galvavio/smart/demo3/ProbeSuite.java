/*
 * Holds methods with no fields, so they share no state and can run in any order, and none of them
 * calls another. One group throws a checked Exception and rethrows it wrapped in an unchecked
 * RuntimeException. Another group reads the wall clock twice and prints one of three lines by
 * comparing the reads. Static methods print Hello, getters return a Date newly built from the
 * current time, and the remaining methods loop ten times with an empty body.
 */
package com.galvavio.smart.demo3;

import java.util.Date;

public class ProbeSuite {
    public void checkClockDirection() {
        long start = System.currentTimeMillis();

        // Both comparisons use one later clock reading, so the three branches test one shared
        // value. The wall clock can be set back between reads, which makes this first branch
        // reachable. At millisecond resolution two reads often match, and a tick between the
        // two reads sends a call to the last branch.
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
     * Never completes normally. The Exception thrown inside try is caught at once and sent back
     * out as the cause of a RuntimeException, so callers need not declare or catch a checked type.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException(Throwable) sets the cause to ex and the message to ex.toString(),
            // which is "java.lang.Exception: Failed" here.
            throw new RuntimeException(ex);
        }
    }

    /**
     * A worked case: with start = 7000, a second read of 6998 prints the time-travel line, 7000
     * prints the stood-still line, and 7003 prints the forward line.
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

    public void rethrowAsRuntime() {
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

    public void wrapFailure() {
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

    public void compareWallClock() {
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
     * Repeats the comparison with its own pair of reads, so two calls made one after the other may
     * print different lines.
     */
    public void probeClockDrift() {
        long start = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        // Both values come from System.currentTimeMillis(), so a backward step of the wall clock
        // shows up here as a second read smaller than the first.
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
     * Sends Hello and a line separator to standard output. Each static method in this class prints
     * the same text.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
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

    // 实体对象作为返回值
    public Date getTimestamp() {
        // A new Date is made on every call from the current millisecond time, and no instance is
        // kept between calls.
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Runs the empty body ten times, with i from 0 through 9. It has no return value and writes no
     * state.
     */
    public void idleSpin() {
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

    public void spinTenTimes() {
        for(int i=0;i<10;i++){}
    }

    // 实体对象作为返回值
    public Date getIssueDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    // 实体对象作为返回值
    public Date getReleaseDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    // 实体对象作为返回值
    public Date getDeadline() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void burnCycles() {
        for(int i=0;i<10;i++){}
    }

    // 实体对象作为返回值
    public Date getAnchorDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    // 实体对象作为返回值
    public Date getCutoffDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    // 实体对象作为返回值
    public Date getMarkerDate() {
        // Like the other getters here, it returns a newly created Date, so changing the result
        // with setTime leaves later calls unaffected.
        Date currentDate = new Date();
        return currentDate;
    }

    public void waitTenTimes() {
        // Exits after ten empty passes, with nothing changed outside the loop.
        for(int i=0;i<10;i++){}
    }

}
