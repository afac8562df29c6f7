/*
 * Holds independent public methods that share no fields. Rethrow methods always end in a
 * RuntimeException, and clock checks compare two System.currentTimeMillis readings and print one
 * line. The rest are static greeting printers, empty ten-step loops and methods returning a new
 * Date. Each method stands alone, so calls can happen in any order.
 */
package com.galvavio.smart.demo2;

import java.util.Date;

public class GreetingPrinter {
    /**
     * The try block always throws, so the catch always runs and the method never returns normally.
     */
    public void rethrowAsRuntime1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException carries e as its cause, and because the cause-only
            // constructor is used, its message becomes e.toString(), which includes Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines per call, depending on the reading taken after t1.
     */
    public void checkClockDirection1() {
        // Read before nowMillis, so t1 is normally less than or equal to it.
        long t1 = System.currentTimeMillis();
        // One fresh reading, used here and again in the else-if. If neither condition holds, the last
        // branch runs because that reading is past t1.
        long nowMillis = System.currentTimeMillis();
        // Example: t1 = 2000 and nowMillis = 1999 can happen only after the clock is moved back,
        // and that prints the first message.
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Independent of checkClockDirection1: no readings are kept between calls, so each call
     * compares its own pair.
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

    public void rethrowAsRuntime2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void rethrowAsRuntime3() {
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
     * Static; writes Hello to standard output and returns.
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
     * The counter i is local and discarded at exit; the loop runs exactly ten times with nothing
     * in its body.
     */
    public void spinLoop1() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop2() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop3() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop4() {
        for(int i=0;i<10;i++){
        }
    }

    /**
     * Returns a newly allocated Date set to the current instant, never null.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void spinLoop5() {
        for(int i=0;i<10;i++){
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Completes once i reaches 10, with no side effects.
     */
    public void spinLoop6() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop7() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop8() {
        for(int i=0;i<10;i++){
        }
    }

    /**
     * Repeated calls return separate Date objects, and their times never decrease only if the
     * system clock is not set back.
     */
    public Date currentDate5() {
        return new Date();
    }
}
