/*
 * Collects unrelated public methods with no shared state. Nine rethrowAsRuntime variants each
 * throw a RuntimeException wrapping a checked Exception, and four clock comparisons each print one
 * line based on two currentTimeMillis readings. The rest are static greeting printers, empty
 * ten-step loops and methods returning a new Date. None of them calls another, so no call order is
 * required.
 */
package com.galvavio.smart.demo2;

import java.util.Date;

public class ErrorWrapper {
    /**
     * Callers always see a RuntimeException, so catching RuntimeException or Exception around a
     * call is the only way to continue past it.
     */
    public void rethrowAsRuntime1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e to the constructor keeps the original stack trace and makes the cause
            // message Failed available through getCause.
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints to standard output and returns nothing; the chosen line reflects how the system clock
     * moved between two consecutive reads.
     */
    public void checkClockDirection1() {
        long t1 = System.currentTimeMillis();
        // Strict less-than lets equal readings fall through. The next test then reuses this
        // reading rather than taking another one.
        long nowMillis = System.currentTimeMillis();
        // Example: t1 = 5000 and nowMillis = 4998, after a clock adjustment, select the first
        // message.
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            // Printed only when the second reading still matches t1 to the millisecond.
            System.out.println("Time stood still!");
        }else {
            // With t1 = 5000 and nowMillis = 5001, neither earlier test holds and this line
            // prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowAsRuntime4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call reads the clock afresh, so repeated calls may print different lines.
     */
    public void checkClockDirection2() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection3() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowAsRuntime8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection4() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; writes Hello and a line separator to System.out.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a Date set to the current time in milliseconds; the caller owns the new object and
     * may change it without affecting later calls.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Runs ten empty iterations, with i from 0 to 9, and returns nothing.
     */
    public void spinLoop1() {
        for(int i=0;i<10;i++){
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public void spinLoop2() {
        for(int i=0;i<10;i++){
        }
    }

    /**
     * Every currentDate method in this class behaves the same way, each returning its own new
     * Date.
     */
    public Date currentDate6() {
        return new Date();
    }
}
