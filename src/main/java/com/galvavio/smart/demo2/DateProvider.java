/*
 * Groups stand-alone public methods that share no fields, so they can be called in any order and
 * any number of times. Several methods read the wall clock twice with System.currentTimeMillis and
 * print one of three lines depending on how the second reading compares with the first. The others
 * return a new Date for the current moment, print a fixed greeting, run an empty ten-step loop, or
 * throw a RuntimeException wrapping a checked Exception.
 */
package com.galvavio.smart.demo2;

import java.util.Date;

public class DateProvider {
    /**
     * Writes exactly one line to standard output and returns nothing; the line depends only on two
     * clock readings taken back to back.
     */
    public void checkClockDirection1() {
        // Wall-clock milliseconds since the epoch, and the system clock may be adjusted, so a
        // later call can return a smaller value.
        long t1 = System.currentTimeMillis();
        // Compares a new reading to t1. The else-if below reuses that reading, so the
        // branches share one value.
        long nowMillis = System.currentTimeMillis();
        // Example: with t1 = 1000, a reading of 999 prints the first message, 1000 the second and
        // 1001 the third.
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            // Covers every case where the reading exceeded t1.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection2() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // This branch is reachable only if the clock is set back between the two calls, because
        // currentTimeMillis is not monotonic.
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it touches no fields, prints nothing and returns
     * nothing.
     */
    public void spinLoop1() {
        for(int i=0;i<10;i++){
        }
    }

    /**
     * Always ends by throwing: the catch below catches the inner throw at once, so no call returns
     * normally.
     */
    public void rethrowAsRuntime1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method omit a throws clause, and the checked
            // Exception with message Failed stays reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    public void spinLoop2() {
        for(int i=0;i<10;i++){
        }
    }

    /**
     * Each call allocates a new Date holding the time at construction, so two results are distinct
     * objects even when their millisecond values match.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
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

    public void spinLoop3() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop4() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop5() {
        for(int i=0;i<10;i++){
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
     * Static, so it needs no instance; prints Hello followed by the platform line separator.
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

    public void checkClockDirection6() {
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

    public void checkClockDirection7() {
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

    public void spinLoop6() {
        for(int i=0;i<10;i++){
        }
    }

    /**
     * Behaves the same as rethrowAsRuntime1: the caller always receives a RuntimeException whose
     * cause has the message Failed.
     */
    public void rethrowAsRuntime2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop7() {
        for(int i=0;i<10;i++){
        }
    }

    public void rethrowAsRuntime3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Two reads in quick succession often fall in the same millisecond, which selects the second
     * message; any delay between them favours the third.
     */
    public void checkClockDirection8() {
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
     * The counter i stays local, and the ten iterations have no condition that could end them
     * early.
     */
    public void spinLoop8() {
        for(int i=0;i<10;i++){
        }
    }

}
