/*
 * Collects independent methods that share no fields, so any of them may be called alone and in any
 * order. Fault methods throw a checked Exception and at once rethrow it inside a RuntimeException.
 * The clock checks compare two wall-clock reads, greeting methods print Hello, date getters return
 * the current instant, and loop methods count an index from 0 to 9 with nothing in the loop body.
 */
package com.galvavio.smart.sample;

import java.util.Date;

public class ThrowingHelper {

    /**
     * The catch clause matches the Exception just thrown, so the method always exits by throwing,
     * and a caller can recover the original exception through getCause().
     */
    public void wrapAsUnchecked() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowChained() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void escalateFault() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void bubbleChecked() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void tossUnchecked() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * RuntimeException(Throwable) uses cause.toString() as its message, so a stack trace shows
     * "java.lang.Exception: Failed" on the wrapper and again on its cause.
     */
    public void chainFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The baseline is read once. Both later comparisons share one further reading, so the branches
     * all see the same "now".
     */
    public void checkClockBias() {
        long check = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < check ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == check ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rewrapError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: with check 5000 and nowMillis 5003, the last branch runs; the branches exclude each
     * other, so exactly one line is printed per call.
     */
    public void checkClockSlant() {
        long check = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < check ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == check ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void liftFailureRuntime() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Any array, null included, gives the same output, because the parameter is not read.
     */
    public static void sendHelloSignal(String[] commandArgs) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] argv) {
        System.out.println("Hello");
    }

    public static void writeGreetingNote(String[] commandArgs) {
        System.out.println("Hello");
    }

    public static void greetWithHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void displayHelloText(String[] commandArgs) {
        System.out.println("Hello");
    }

    public static void outputHelloMessage(String[] argv) {
        System.out.println("Hello");
    }

    public static void broadcastHelloNote(String[] commandArgs) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date, so callers own their object and can change it without
     * affecting any other caller.
     */
    public Date getRoundDate() {
        return new Date(); // Instant of request
    }

    /**
     * The empty body runs ten times as i goes from 0 through 9, and the method then returns with
     * no result or output.
     */
    public void iterateTenSlots() {
        for ( int i=0; i < 10; i++ ) { }  // Empty loop
    }

    public Date getSpanDate() {
        return new Date(); // Instant of request
    }

    public Date getCueDate() {
        return new Date(); // Instant of request
    }

    public void repeatTenSlots() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

    public void cycleTenSlots() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

    public Date getTrailDate() {
        return new Date(); // Instant of request
    }

    public void pollTenSlots() {
        for ( int i=0; i < 10; i++ ) { }  // Empty loop
    }

    public void tickTenSlots() {
        for ( int i=0; i < 10; i++ ) { }  // Empty loop
    }

    public Date getMarkDate() {
        return new Date(); // Instant of request
    }

    public Date getPeriodDate() {
        return new Date(); // Instant of request
    }

    public Date getTimerDate() {
        return new Date(); // Instant of request
    }

    /**
     * The index i is local to the loop, so repeated calls share nothing and each call runs the
     * same ten steps.
     */
    public void stepTenSlots() {
        for ( int i=0; i < 10; i++ ) { }  // Empty loop
    }

} // End class
