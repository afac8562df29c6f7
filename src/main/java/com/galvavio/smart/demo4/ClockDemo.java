/*
 * Collects independent demos with no fields and no calls between methods. Clock checks take two
 * back-to-back System.currentTimeMillis reads and print one of three lines by how the reads
 * compare. Rethrow methods raise a checked Exception and wrap it in a RuntimeException. Static
 * greeters print "Hello", Date methods return a new Date for the moment of the call, and counting
 * methods loop a local int to ten. Nothing is shared, so calls can come in any order on any
 * instance.
 */
package com.galvavio.smart.demo4;

import java.util.Date;

public class ClockDemo {

    /**
     * The try block always throws, so this method never returns normally. The caller gets a
     * RuntimeException whose getCause() is the Exception "Failed", and whose own message is the
     * cause's toString(), "java.lang.Exception: Failed".
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the signature free of a throws clause; rethrowing e itself would
            // require throws Exception on the method or it would not compile.
            throw new RuntimeException(e);
        }
    }

    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One line prints per call: a negative difference between the second and first read gives the
     * time-travel line, zero gives stood still, and a positive difference gives moving forward.
     */
    public void reportClockDrift() {
        long previous = System.currentTimeMillis();
        // Both comparisons share one reading. With previous at 1000, a read of 1000 here skips
        // this branch and reaches "stood still"; a read of 1001 reaches the else branch.
        long nowMillis = System.currentTimeMillis();
        // Wall-clock time can be set back between reads; with previous at 1000 and nowMillis at
        // 997, this branch prints and the equality test is never reached.
        if (nowMillis < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockJump() {
        long previous = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockRead() {
        long previous = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockSkew() {
        long previous = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockTick() {
        long previous = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockCheck() {
        long previous = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowBreakage() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any array or null gives the same output; the method is not named
     * main, so the java launcher will not start it as an entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * new Date() records the current time in milliseconds at construction, so each call returns a
     * new object; two calls in the same millisecond give equal but separate Dates.
     */
    public Date makeDate() {
        return new Date();
    }

    public Date currentTime() {
        return new Date();
    }

    /**
     * i starts at 0 and the loop exits once it reaches 10, after ten increments; the counter is
     * local, so the method returns with no output and no changed state.
     */
    public void spinTenTimes() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void idleTenTimes() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date snapshotTime() {
        return new Date();
    }

    public void pauseTenTimes() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Same ten-step local count as spinTenTimes; nothing outside the method observes it.
     */
    public void waitTenTimes() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
