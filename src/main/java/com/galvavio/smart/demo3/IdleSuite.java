/*
 * Holds methods that keep no fields, so none of them shares state and they have no required call
 * order. Several methods throw a checked Exception and rethrow it as the cause of a
 * RuntimeException. Several read System.currentTimeMillis() twice and print whether the second
 * read was earlier, equal or later. Static methods print Hello, getters hand back a newly made
 * Date for the current time, and the remaining methods run an empty ten-pass loop.
 */
package com.galvavio.smart.demo3;

import java.util.Date;

public class IdleSuite {
    /**
     * The checked Exception is thrown and caught inside one try block, so the only thing that
     * escapes is the unchecked wrapper. A caller never sees this method return normally.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing ex to the constructor keeps the original stack trace as the cause. The
            // wrapper's own message becomes "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirection() {
        long start = System.currentTimeMillis();

        // Every comparison reuses one later reading, so the branches test a single value. A
        // wall clock set back between reads reaches this branch, and reads inside the same
        // millisecond reach the next.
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

    /**
     * Takes two fresh reads on each call. With start at 2000, a later read of 1999 means the clock
     * was set back and the first line prints, 2000 prints the second, and 2001 prints the third.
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

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Has the same body as the other wrappers here, so it behaves the same: it always ends with a
     * RuntimeException that carries a cause.
     */
    public void throwWrappedFailure() {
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

    public void propagateFailure() {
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
     * Exactly one println runs per call, because the else-if chain stops at the first test that
     * holds.
     */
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
     * Prints Hello followed by the line separator to System.out and returns.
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

    // 实体对象作为返回值
    public Date getTimestamp() {
        // Each call returns a new Date with the millisecond time at which it was built. Changing
        // the returned object affects only that caller's copy.
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * i goes from 0 to 9 and the empty body runs ten times. The method returns nothing and changes
     * no state.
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

    public void stallBriefly() {
        for(int i=0;i<10;i++){}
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

    public void loopIdly() {
        for(int i=0;i<10;i++){}
    }

    public void spinTenTimes() {
        for(int i=0;i<10;i++){}
    }

    public void idleTenTimes() {
        for(int i=0;i<10;i++){}
    }

    /**
     * Counts to ten with an empty loop body and then returns, with nothing to observe from
     * outside.
     */
    public void countToTen() {
        for(int i=0;i<10;i++){}
    }

    // 实体对象作为返回值
    public Date getDueDate() {
        // Builds the Date at the moment of the call, so two calls a few milliseconds apart return
        // values that differ by those milliseconds.
        Date currentDate = new Date();
        return currentDate;
    }

}
