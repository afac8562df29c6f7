package com.galvavio.smart.sample;

import java.util.Date;

/**
 * No fields are held, so every method depends only on the system clock and standard output.
 */
public class ClockDemo {

    /**
     * Never returns normally. Every call throws a RuntimeException that wraps a checked Exception,
     * so callers need no throws clause.
     */
    public void wrapFailureAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The one-argument constructor takes its message from cause.toString(), so
            // getMessage() gives "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three lines on each call.
     */
    public void reportClockToStart() {
        // currentTimeMillis is wall-clock time. Only a backward adjustment of the system clock can
        // make a later read smaller than this one.
        long timeStart = System.currentTimeMillis();
        // Both conditions share one new reading, so this test and the equality test below compare
        // against the same later reading.
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < timeStart ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == timeStart ) {  // Clock time has not changed!
            // Reached when the later read lands in the same millisecond tick as the baseline.
            // On coarse system clocks that tick can span several milliseconds, so this branch is
            // common.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockShift() {
        long timeStart = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < timeStart ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == timeStart ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockTick() {
        long timeStart = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < timeStart ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == timeStart ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailureUnchecked() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift() {
        long timeStart = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < timeStart ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == timeStart ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockStall() {
        long timeStart = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < timeStart ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == timeStart ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockSkew() {
        long timeStart = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < timeStart ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == timeStart ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockJump() {
        long timeStart = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < timeStart ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == timeStart ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockOrder() {
        long timeStart = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < timeStart ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == timeStart ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailureInChain() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockPulse() {
        long timeStart = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < timeStart ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == timeStart ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The array is never read, so the same line prints whether it is null, empty or full.
     */
    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHelloQuietly(String[] commandArgs) {
        System.out.println("Hello");
    }

    public static void displayWelcomeText(String[] cmdLine) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new, mutable Date set to the current millisecond, so changes a caller
     * makes don't reach other callers.
     */
    public Date getCurrentDate() {
        return new Date(); // Instant of request
    }

    /**
     * Ten passes with an empty body change no state. Run time is too small and too variable to
     * serve as a delay.
     */
    public void spinTenTimes() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

    public Date getTimestampNow() {
        return new Date(); // Instant of request
    }

    public Date getDateSnapshot() {
        return new Date(); // Instant of request
    }

    public Date getInstantDate() {
        return new Date(); // Instant of request
    }

    public Date getPhaseDate() {
        return new Date(); // Instant of request
    }

    public Date getFreshDate() {
        return new Date(); // Instant of request
    }

    public void idleTenTimes() {
        for ( int i=0; i < 10; i++ ) { }  // Empty loop
    }

    public void pauseTenTimes() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

    public Date getLiveDate() {
        return new Date(); // Instant of request
    }

    public Date getAnchorDate() {
        return new Date(); // Instant of request
    }

    public Date getRealDate() {
        return new Date(); // Instant of request
    }

    public void busyWaitTenSteps() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

    public Date getSystemDate() {
        return new Date(); // Instant of request
    }

} // End class
