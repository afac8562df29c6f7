/*
 * Groups independent methods with no fields and no calls between them, so they may run in any
 * order. Several raise a checked Exception and rethrow it inside RuntimeException, several read
 * System.currentTimeMillis twice and print one of three lines from the comparison, static ones
 * print Hello regardless of args, and the rest run a ten-step empty loop or return a new Date for
 * the current instant.
 */
package com.galvavio.smart.timing6;

import java.util.Date;

public class SampleGamma {

	/**
	 * Always throws RuntimeException wrapping a new Exception with message Failed; the catch runs
	 * on every call, so no path returns normally.
	 */
	public void throwWrappedSignal() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	
	}

	/**
	 * Takes two clock reads: one stored, plus one shared by the conditions tested. A backward step
	 * between the two reads prints the first message. Otherwise the second read decides
	 * between the other two.
	 */
	public void checkClockHalt() {
		long initialTime = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < initialTime) {
		    // Timelord!
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (nowMillis == initialTime) {
		    // Reached when the second read lands in the same millisecond as the first. This is
		    // frequent because the reads are close together.
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}
	
	}

	/**
	 * Same two-read comparison as checkClockHalt; the result depends only on the two readings,
	 * with no input or stored state.
	 */
	public void checkClockTrend() {
		long initialTime = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		// Example: initialTime 2000 with nowMillis 1999 prints the first line; 2000 the second;
		// 2001 the third.
		if (nowMillis < initialTime) {
		    // Timelord!
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (nowMillis == initialTime) {
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}
	
	}

	public void checkClockPhase() {
		long initialTime = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < initialTime) {
		    // Timelord!
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (nowMillis == initialTime) {
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}

	}

	public void checkClockSpan() {
		long initialTime = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < initialTime) {
		    // Timelord!
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (nowMillis == initialTime) {
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Catching Exception here can only see the one thrown just above, so the wrapped cause is
	 * always that Failed exception.
	 */
	public void throwWrappedAbort() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	
	}

	public void throwWrappedOverflow() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}

	}

	public void throwWrappedUnderflow() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	
	}

	/**
	 * Exactly one branch prints per call; the branches are exclusive because the else-if and else
	 * cover equal and greater once less is ruled out.
	 */
	public void checkClockWindow() {
		long initialTime = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < initialTime) {
		    // Timelord!
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (nowMillis == initialTime) {
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}
	
	}

	public void checkClockRate() {
		long initialTime = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < initialTime) {
		    // Timelord!
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (nowMillis == initialTime) {
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}
	
	}

	/**
	 * Wrap-and-rethrow like throwWrappedSignal; callers catching RuntimeException get the inner
	 * Exception from getCause().
	 */
	public void throwWrappedDeadlock() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	
	}

	public void checkClockDelay() {
		long initialTime = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < initialTime) {
		    // Timelord!
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (nowMillis == initialTime) {
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}
	
	}

	/**
	 * Both values come from the wall clock, so a clock change during the call, not elapsed work,
	 * decides whether the first message appears.
	 */
	public void checkClockLatency() {
		long initialTime = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < initialTime) {
		    // Timelord!
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (nowMillis == initialTime) {
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}
	
	}

	public void checkClockOffset() {
		long initialTime = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < initialTime) {
		    // Timelord!
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (nowMillis == initialTime) {
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}
	
	}

	/**
	 * args is not used; any array, empty or null, gives one Hello line on standard output.
	 */
	public static void sayHelloThere(String[] args) {
	    System.out.println("Hello");

	}

	public static void greetThere(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void welcomeThere(String[] args) {
	    System.out.println("Hello");

	}

	public static void saluteThere(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void announceThere(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void waveThere(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void hailThere(String[] args) {
	    System.out.println("Hello");
	
	}

	/**
	 * Returns a new Date for the moment of the call; the value is computed each time, not stored.
	 */
	public Date getDeadlineDate() {
		return new Date();
	}

	/**
	 * Loops with i from 0 through 9 and an empty body, then returns without output or state
	 * change.
	 */
	public void pauseThrice() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	public void idleTwice() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	/**
	 * Like getDeadlineDate, each call yields a separate Date of the current time.
	 */
	public Date getDueDate() {
		return new Date();
	}

	public void waitTwice() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	public void pauseTwice() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	public void busyTwice() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	/**
	 * Same as getDueDate: a new Date per call, holding the time at which it was made.
	 */
	public Date getReleaseDate() {
		return new Date();
	}

	/**
	 * Same empty ten-step loop as pauseThrice.
	 */
	public void loopTwice() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

}
