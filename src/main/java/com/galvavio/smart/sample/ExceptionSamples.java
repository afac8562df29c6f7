/*
 * Groups independent instance and static methods that share no fields, so no state is kept between
 * calls and no call order matters. Clock checks take two System.currentTimeMillis readings and
 * print one of three lines depending on how the second reading compares with the first. Fault
 * methods throw a checked Exception and rethrow it wrapped in a RuntimeException, so callers see
 * an unchecked exception whose cause is the original. Greeting methods print Hello, and date
 * getters return a Date built at the moment of the call.
 */
package com.galvavio.smart.sample;

import java.util.Date;

public class ExceptionSamples {

    /**
     * Compares a baseline reading with one further read of wall-clock time.
     */
    public void checkClockLead() {
        // This is wall-clock time in milliseconds since the epoch, not a monotonic timer, so it
        // can move back when the system time is changed, and that is what makes the first branch
        // reachable.
        long mark = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < mark ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == mark ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            // Both conditions share one clock read, so this line appears only when that read
            // is past the baseline.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockLag() {
        // Example: with mark 1000, a nowMillis of 1000 prints the stood-still line, 1001 prints
        // the moving-forward line, and 999, after the clock is set back, prints the time
        // travelling line.
        long mark = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < mark ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == mark ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This method never returns normally. The Exception is thrown and caught at once, and the
     * RuntimeException built from it keeps it as getCause() and takes cause.toString() as its
     * message, here "java.lang.Exception: Failed".
     */
    public void wrapFaultChain() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapping is the same as in wrapFaultChain, and only the unchecked wrapper leaves the
     * method, so callers need no throws clause or catch.
     */
    public void nestFaultCause() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void packFaultRuntime() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void boxFaultCause() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The baseline is read before the sample; swapping these two reads would turn a normal forward
     * step into the time travelling case.
     */
    public void checkClockTwin() {
        long mark = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < mark ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == mark ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFrame() {
        long mark = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < mark ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == mark ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void liftFaultUnchecked() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two reads in quick succession often land in the same clock tick, so the stood-still line is
     * a frequent, ordinary outcome.
     */
    public void checkClockSpan() {
        long mark = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < mark ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == mark ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void coverFaultRuntime() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockWindow() {
        long mark = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < mark ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == mark ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMark() {
        long mark = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < mark ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == mark ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void shieldFaultCause() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The same line is printed whatever array is passed, including null or an empty array, because
     * the parameter is never read.
     */
    public static void greetPlainly(String[] param) {
        System.out.println("Hello");
    }

    public static void sayWelcomePlain(String[] param) {
        System.out.println("Hello");
    }

    public static void showWelcomeCard(String[] param) {
        System.out.println("Hello");
    }

    public static void writeWelcomeLine(String[] param) {
        System.out.println("Hello");
    }

    public static void displayWelcomeBanner(String[] param) {
        System.out.println("Hello");
    }

    public static void emitWelcomeTone(String[] param) {
        System.out.println("Hello");
    }

    public static void echoWelcomePrompt(String[] param) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new mutable Date, so a caller changing it with setTime has no effect on
     * what later calls return.
     */
    public Date getHorizonDate() {
        return new Date(); // Instant of request
    }

    public Date getBoundaryDate() {
        return new Date(); // Instant of request
    }

    public Date getLimitDate() {
        return new Date(); // Instant of request
    }

    public Date getEdgeDate() {
        return new Date(); // Instant of request
    }

    public Date getRimDate() {
        return new Date(); // Instant of request
    }

    public Date getFrameDate() {
        return new Date(); // Instant of request
    }

    public Date getPlateDate() {
        return new Date(); // Instant of request
    }

    public Date getCrestDate() {
        return new Date(); // Instant of request
    }

    public Date getFacetDate() {
        // Two calls in a row may give equal or increasing times, and the second can even be
        // earlier if the system clock is reset between them.
        return new Date(); // Instant of request
    }

} // End class
