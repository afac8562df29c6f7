/*
 * Offers stateless helpers around the system clock, standard output and exception wrapping, with
 * no fields, so every call stands alone. The reportClock methods compare two wall-clock readings
 * and print a verdict. The throwWrapped methods raise a checked Exception and convert it to an
 * unchecked one before it leaves. The static Hello methods print a fixed line. The Date methods
 * return the current instant, and the Ten methods run an empty ten-step loop.
 */
package com.galvavio.smart.timing4;

import java.util.Date;

public class FaultInjector {

    /**
     * The catch clause turns the checked Exception into a RuntimeException whose cause is the
     * original. A caller catching RuntimeException can inspect it through getCause().
     */
    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new exception's stack trace records this catch site, while the cause keeps the
            // trace from the throw inside the try.
            throw new RuntimeException(e);
        }
    }

    public void reportClockProgress() {
        // start is read once, and both branch tests share one new reading. Because currentTimeMillis
        // follows the wall clock, a backward adjustment between readings is what the first branch
        // reports. The equality branch needs two calls within the same millisecond.
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            // For example, start 7200 and nowMillis 7200 skip the less-than test and match here.
            // With 7201, control falls to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockState() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockStatus() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockTick() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like throwWrappedCrash, and no path returns normally.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockCheck() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockSample() {
        long start = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The parameter is ignored, so any array, including null, produces the single line "Hello".
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingLoud(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static and unrelated to instance state. It prints the same line as sayHello through
     * System.out.println, which appends the line separator.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public void spinTen() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Returns a new Date on every call, so the results of two calls are separate objects. They can
     * still compare equal when both fall in the same millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date newTimestamp() {
        return new Date();
    }

    /**
     * Ten iterations of an empty body, with no value returned and no state changed.
     */
    public void idleTen() {
        for(int i = 0; i < 10; i++) { }
    }

    public void pauseTen() {
        for(int i = 0; i < 10; i++) { }
    }

    public void waitTen() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Has the same empty ten-step loop as spinTen and, like it, produces no output.
     */
    public void stallTen() {
        for(int i = 0; i < 10; i++) { }
    }
}
