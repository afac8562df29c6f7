/*
 * Bundles independent public methods that share no state. Five clock checks compare two
 * System.currentTimeMillis readings and print one of three lines, and three rethrow methods always
 * throw a RuntimeException around a checked Exception. The rest are static Hello printers, empty
 * ten-step loops and eleven methods that each return a new Date. No method depends on another
 * being called first.
 */
package com.galvavio.smart.demo2;

import java.util.Date;

public class TimeChecker {
    /**
     * Never returns normally; the RuntimeException thrown from the catch carries the original
     * Exception, with message Failed, as its cause.
     */
    public void rethrowAsRuntime1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line chosen by comparing two consecutive wall-clock readings, and returns
     * nothing.
     */
    public void checkClockDirection1() {
        long t1 = System.currentTimeMillis();
        // Both comparisons share one more clock reading. The if and the else-if test the same
        // reading against t1, not two different ones.
        long nowMillis = System.currentTimeMillis();
        // Example: with t1 = 3000, a reading of 2999 gives the first message, 3000 the second and
        // 3001 the third.
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            // Chosen when the two reads are at least one millisecond apart with the clock moving
            // forward.
            System.out.println("Ok, time still moving forward");
        }
    }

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

    public void checkClockDirection5() {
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
     * Static, so it can be called without a TimeChecker; writes Hello to standard output.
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

    /**
     * Allocates a new Date for the current instant on each call; callers may modify it without
     * affecting others.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Ten empty iterations; the method touches no fields and returns nothing.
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

    public Date currentDate6() {
        return new Date();
    }

    public void spinLoop3() {
        for(int i=0;i<10;i++){
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public void spinLoop4() {
        for(int i=0;i<10;i++){
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 and exits, with no early exit from the loop.
     */
    public void spinLoop5() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop6() {
        for(int i=0;i<10;i++){
        }
    }

    public Date currentDate10() {
        return new Date();
    }

    /**
     * Like the other currentDate methods, returns a fresh Date, so comparing two results with ==
     * is always false.
     */
    public Date currentDate11() {
        return new Date();
    }
}
