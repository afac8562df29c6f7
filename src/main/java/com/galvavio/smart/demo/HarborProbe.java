package com.galvavio.smart.demo;

import java.util.Date;

/**
 * The class has no fields. Repeated calls can differ only through clock reads, never through
 * object state.
 */
public class HarborProbe {

    /**
     * Compare two timestamps.
     */
    public void logClockBeat() {
        // The message printed depends only on clock reads taken during the call. Two back-to-back
        // calls can print different lines.
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a nested runtime error.
     */
    public void throwNestedError() {
        // The stack trace shows the RuntimeException thrown here followed by "Caused by:
        // java.lang.Exception: Failed". Both share this method's frame.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare two timestamps.
     */
    public void logClockMark() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a wrapped runtime error.
     */
    public void throwBoundFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare two timestamps.
     */
    public void logClockPoint() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare two timestamps.
     */
    public void logClockRecord() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare two timestamps.
     */
    public void logClockEntry() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare two timestamps.
     */
    public void logClockTrace() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a greeting.
     */
    public static void greetHarbor(String[] args) {
        // Every greeting method here prints the same "Hello" line. The method name does not affect
        // the output.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetPort(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetDock(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetPier(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetMarina(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetCoast(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetBeach(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetIsland(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetBay(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetInlet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetCove(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void greetShore(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date.
     */
    public Date fetchTimeOf() {
        // getTime() on the result is milliseconds since the epoch and independent of time zone.
        // toString() formats it in the JVM's default time zone.
        return new Date();
    }

    /**
     * Runs an empty loop ten times.
     */
    public void waitBeat() {
        // The loop has an empty body, so its ten passes do not wait any measurable or fixed time.
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void waitTick() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void waitHold() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void waitDelay() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinRest() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinPause() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void waitStep() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void waitHalt() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void waitRest() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

}
