package com.galvavio.smart.sample;

import java.util.Date;

/**
 * Stateless helpers. Every outcome depends only on the system clock and on exceptions raised
 * inside each method.
 */
public class FailureDemo {

    /**
     * Two clock reads per call: one baseline, then one more shared by each condition that gets
     * evaluated.
     */
    public void checkClockAdvance() {
        long check = System.currentTimeMillis();
        // Every later read is taken after the baseline, so this is true only when the system clock
        // was set back between them.
        long nowMillis = System.currentTimeMillis();
        if ( nowMillis < check ) {  // Clock shifted backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if ( nowMillis == check ) {  // Clock time has not changed!
            // Seen when both reads fall within one clock tick, since currentTimeMillis resolution
            // depends on the operating system.
            System.out.println("Time stood still!");
        } else {
            // Reached only when the second read had moved on past the baseline; equality prints
            // the line above.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockHold() {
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

    public void checkClockRewind() {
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

    public void checkClockCycle() {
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

    /**
     * Always throws. The catch wraps the checked Exception so that its stack trace survives as the
     * cause.
     */
    public void raiseNestedFault() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // getCause() on the thrown RuntimeException returns the original Exception whose
            // message is "Failed".
            throw new RuntimeException(e);
        }
    }

    public void forwardCheckedFault() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void escalateUncheckedFault() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailureChain() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void tossWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapProblemInRuntime() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockPace() {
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

    public void bubbleUpFault() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its parameter is ignored. Having a String[] parameter does not make this a JVM entry point,
     * because its name is not main.
     */
    public static void sayHelloConsole(String[] argList) {
        System.out.println("Hello");
    }

    public static void sayHelloAloud(String[] argList) {
        System.out.println("Hello");
    }

    public static void outputHelloLine(String[] argList) {
        System.out.println("Hello");
    }

    public static void emitGreetingLine(String[] argList) {
        System.out.println("Hello");
    }

    public static void echoHelloMessage(String[] argList) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for every call. Two calls in the same millisecond give equal but
     * distinct objects.
     */
    public Date getStampedDate() {
        return new Date(); // Instant of request
    }

    public Date getClockDate() {
        return new Date(); // Instant of request
    }

    public Date getMomentDate() {
        return new Date(); // Instant of request
    }

    public Date getEpochDate() {
        return new Date(); // Instant of request
    }

    /**
     * The loop body is empty, so i only ranges from 0 to 9 and nothing else changes.
     */
    public void pauseForTenSteps() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

    public void waitTenRounds() {
        for ( int i=0; i < 10; i++ ) { }  // Empty loop
    }

    public Date getTickDate() {
        return new Date(); // Instant of request
    }

    public void waitTenCycles() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

    public Date getTrackDate() {
        return new Date(); // Instant of request
    }

    public Date getRecordedDate() {
        return new Date(); // Instant of request
    }

    public Date getCapturedDate() {
        return new Date(); // Instant of request
    }

    public Date getSampledDate() {
        return new Date(); // Instant of request
    }

    public void spinTenPasses() {
        for ( int i=0; i < 10; i++ ) {
            // Loop without body
        }
    }

} // End class
