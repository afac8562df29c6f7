/*
 * Holds stateless helper methods with no fields, so calls need no set-up and no particular order.
 * Clock methods take two System.currentTimeMillis readings and print a line chosen by how the
 * second compares with the first. Failure methods wrap a checked Exception in a RuntimeException
 * and throw it. The rest print "Hello", return a new Date or run an empty ten-step loop.
 */
package com.galvavio.smart.timing5;

import java.util.Date;

public class DateStamps {
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        // The two comparisons share one fresh reading. With t1 = 500, a read of 501
        // prints "moving forward", neither "stood still" nor "time travelling".
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch runs for the Exception thrown just above it, so the method never returns normally;
     * callers get a RuntimeException whose cause has the message "Failed".
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first branch is reached only if the wall clock moves backwards between the reads, for
     * instance when the system time is adjusted: t1 = 1000, then a read of 990.
     */
    public void checkTimeMonotonic() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockSkew() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(nowMillis == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" whatever args holds, including null.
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

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * The loop makes ten empty iterations with i from 0 to 9; nothing is printed or stored.
     */
    public void spinCount() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Returns a fresh Date for the moment of the call; two calls in the same millisecond yield
     * equal but distinct objects.
     */
    public Date nowTimestamp() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date stampDate() {
        return new Date();
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date clockDate() {
        return new Date();
    }

    public void countSlowly() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date stampNow() {
        return new Date();
    }

    /**
     * Like the other empty loops, this one returns once i reaches 10 and changes no state.
     */
    public void waitTicks() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Holds the time at the call; the class has no fields, so a caller can change this Date
     * without touching anything inside the class.
     */
    public Date dateNow() {
        return new Date();
    }
}
