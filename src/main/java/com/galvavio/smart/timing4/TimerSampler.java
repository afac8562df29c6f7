/*
 * Holds stateless helpers that read the system clock, build Date values, wrap a checked exception
 * and write to standard output, with no fields linking one call to another. The reportClock
 * methods classify the order of two back-to-back currentTimeMillis readings into one of three
 * printed lines. The throwWrapped methods always exit by throwing a RuntimeException around an
 * Exception with the message "Failed". The Date and Ten methods return the current time or run an
 * empty ten-step loop.
 */
package com.galvavio.smart.timing4;

import java.util.Date;

public class TimerSampler {

    /**
     * Each call ends abruptly: the Exception thrown in the try is caught immediately and leaves
     * the method only as the cause of a new RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept, so printing the stack trace shows a "Caused by" section for the
            // original Exception.
            throw new RuntimeException(e);
        }
    }

    public void reportClockProgress() {
        // Both branch tests below share one more currentTimeMillis call, so the less-than test and
        // the equality test use one reading, not two. currentTimeMillis follows the
        // wall clock, so the first branch can print only if the system clock is set back between
        // readings.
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
            // For example, start 9000 and nowMillis 9000 land here. This happens whenever both
            // readings share one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * No path returns normally, so code after a call to this method in the same block is reached
     * only through a catch or finally.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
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

    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is ignored, so calls with null, an empty array or any values print the
     * same "Hello" line.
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
     * Returns a new Date per call, holding the current time to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public void spinTen() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Runs ten empty iterations. Nothing is read or written outside the loop, so there is no
     * measurable wait to depend on.
     */
    public void busyWaitTen() {
        for(int i = 0; i < 10; i++) { }
    }

    public Date freshDate() {
        return new Date();
    }

    public Date newTimestamp() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public void idleTen() {
        for(int i = 0; i < 10; i++) { }
    }

    public Date todayDate() {
        return new Date();
    }

    public void pauseTen() {
        for(int i = 0; i < 10; i++) { }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Like currentDate, it gives a separate object each time, so changing one result does not
     * change another.
     */
    public Date dateNow() {
        return new Date();
    }

    public void waitTen() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Ends the class with the same empty loop as spinTen, which has no output and no return value.
     */
    public void stallTen() {
        for(int i = 0; i < 10; i++) { }
    }
}
