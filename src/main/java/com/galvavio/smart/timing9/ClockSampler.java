/*
 * Holds stateless helpers with no fields, callable in any order. The inspect methods each take two
 * wall-clock readings and print whether time went backward, stood still or moved forward between
 * them. The raise methods always throw a RuntimeException whose cause is a checked Exception with
 * the message "Failed". Static show methods print "Hello" regardless of args, fetch methods return
 * a new Date for the current moment, and the remaining loop methods iterate ten times doing
 * nothing.
 */
package com.galvavio.smart.timing9;

import java.util.Date;

public class ClockSampler {
    public void inspectClockFlow() {
        // First of the two readings. It is taken before the second so that any forward movement
        // shows up as a larger second value.
        long tickStamp0001 = System.currentTimeMillis();

        // The three branches share one second reading. No condition calls
        // currentTimeMillis afresh, so "time stood still" needs both reads in the same
        // millisecond, which is common.
        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0001){
            // Printed only if the system clock was set back between the reads, e.g. start 5000,
            // now 4999.
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0001){
            System.out.println("Time stood still!");
        }else{
            // Any positive gap lands here, whether one millisecond or many, e.g. start 5000, now
            // 5003.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockLeap() {
        long tickStamp0002 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0002){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0002){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockHold() {
        long tickStamp0003 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0003){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0003){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockSkew() {
        long tickStamp0004 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0004){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0004){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch matches the Exception thrown just above, so the method never returns normally.
     * Wrapping turns the checked type into an unchecked one that callers need not declare.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void inspectClockRun() {
        long tickStamp0005 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0005){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0005){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockSpan() {
        long tickStamp0006 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0006){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0006){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Loops i from 0 to 9 with an empty body. It has no result, no output and no effect on state.
     */
    public void waitEmptyLoop() {
        for(int i=0;i<10;i++) {
        }
    }

    public void inspectClockGap() {
        long tickStamp0007 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        if(nowMillis < tickStamp0007){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0007){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and rethrows as raiseWrappedError does. The only link between the two exceptions is
     * the cause; no suppressed entries are added.
     */
    public void raiseSuppressedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseRethrownError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseCaughtError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, ignores args and prints "Hello" with a line separator. showHelloText, showWelcome
     * and showHelloBanner behave identically.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHelloText(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public void repeatIdleTen() {
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * Returns a new Date for the instant of the call. Two calls in the same millisecond give equal
     * Dates that are still separate objects.
     */
    public Date fetchDateValue() {
        return new Date();
    }

    public void spinTenLoops() {
        for(int k=0;k<10;k++) {
        }
    }

    public void burnCycleTen() {
        for(int t=0;t<10;t++) {
        }
    }

    public Date fetchNowDate() {
        return new Date();
    }

    public void stallCycleTen() {
        for(int f=0;f<10;f++) {
        }
    }

    public void idleLoopTen() {
        for(int s=0;s<10;s++) {
        }
    }

    public Date fetchStampDate() {
        return new Date();
    }

    /**
     * u counts from 0 through 9, and nothing else happens.
     */
    public void pauseLoopTen() {
        for(int u=0;u<10;u++) {
        }
    }

    public Date fetchLeapDate() {
        return new Date();
    }

    public Date fetchCurrentDate() {
        return new Date();
    }

    public Date fetchTimeStamp() {
        return new Date();
    }

    /**
     * Same two-read check as the other inspect methods. Nothing is stored, so repeated calls share
     * no readings.
     */
    public void inspectClockDrift() {
        long tickStamp0011 = System.currentTimeMillis();

        long nowMillis = System.currentTimeMillis();
        // Two reads within one millisecond, e.g. both 5000, skip this branch and fall through to
        // the equality test.
        if(nowMillis < tickStamp0011){
            System.out.println("Time travelling, woo hoo!");
        }else if(nowMillis == tickStamp0011){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

}
