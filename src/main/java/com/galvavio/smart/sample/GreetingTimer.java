package com.galvavio.smart.sample;

import java.util.Date;

/**
 * Has no fields, so an instance carries nothing between calls. Greetings print a fixed line, and
 * date getters return new objects.
 */
public class GreetingTimer {

    /**
     * The outcome depends on a single sample read after the baseline.
     * Repeated calls can print different lines.
     */
    public void compareClockNow() {
        // The epoch-millisecond baseline, for example 1000. A later read of 999 means the clock
        // was moved back; 1000 means the same tick.
        long stamp = System.currentTimeMillis();
        // The equality test reuses this read instead of a separate call, so both tests see
        // the same value.
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < stamp ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == stamp ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            // Covers any later value greater than the baseline, as seen by the one
            // later read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns. Every path throws a RuntimeException whose cause is the checked Exception
     * created here.
     */
    public void throwChainedIssue() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Because the cause is passed in, the printed stack trace shows both exceptions, with
            // "Caused by" linking them.
            throw new RuntimeException(e);
        }
    }

    public void verifyClockFlow() {
        long stamp = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < stamp ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == stamp ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockRate() {
        long stamp = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < stamp ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == stamp ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockPhase() {
        long stamp = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < stamp ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == stamp ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockGap() {
        long stamp = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < stamp ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == stamp ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void chainCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sampleClockRate() {
        long stamp = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < stamp ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == stamp ) {  // Clock time has not changed!
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a fixed greeting and ignores the array entirely, whether it is null, empty or full.
     */
    public static void sayHelloPlain(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloLoud(String[] arguments) {
        System.out.println("Hello");
    }

    public static void showHelloQuiet(String[] arguments) {
        System.out.println("Hello");
    }

    public static void writeHelloNote(String[] arguments) {
        System.out.println("Hello");
    }

    public static void displayHelloCard(String[] arguments) {
        System.out.println("Hello");
    }

    public static void emitHelloTone(String[] arguments) {
        System.out.println("Hello");
    }

    public static void outputHelloBanner(String[] arguments) {
        System.out.println("Hello");
    }

    public static void echoHelloPrompt(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * A new Date holding the current epoch milliseconds. Callers get separate objects even when
     * the instants are equal.
     */
    public Date getFreshStamp() {
        return new Date(); // Instant of request
    }

    /**
     * Counts 0 to 9 with an empty body, so there is no observable effect and no guaranteed time
     * spent.
     */
    public void pumpTenRounds() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

    public void loopTenRounds() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

    public void grindTenRounds() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

    public void cycleTenRounds() {
        for ( int i=0; i < 10; i++ ) { }  // Empty loop
    }

    public Date getBeatDate() {
        return new Date(); // Instant of request
    }

    public void tickTenRounds() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

    public Date getPulseDate() {
        return new Date(); // Instant of request
    }

    public Date getGateDate() {
        return new Date(); // Instant of request
    }

    public Date getWindowDate() {
        return new Date(); // Instant of request
    }

    public Date getPeekDate() {
        return new Date(); // Instant of request
    }

    public void sweepTenRounds() {
        for ( int i=0; i < 10; i++ ) { }  // Empty loop
    }

    public void rollTenRounds() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

} // End class
