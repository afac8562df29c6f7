/*
 * Offers the same kinds of independent behaviour as its siblings in this package, with no fields
 * and no calls between methods: wrap-and-rethrow of a checked Exception, a three-way comparison of
 * two wall-clock readings that prints one message, static Hello printers, ten-step empty loops,
 * and getters that each build a new Date.
 */
package com.galvavio.smart.timing6;

import java.util.Date;

public class SampleBeta {

	/**
	 * Both conditions share one fresh clock reading, so the equality test uses the same time as the
	 * first test did.
	 */
	public void checkClockBeat() {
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
	 * Always throws: the Exception raised in the try is caught right away and becomes the cause of
	 * the RuntimeException that leaves the method.
	 */
	public void throwWrappedNotice() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}

	}

	public void throwWrappedHitch() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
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
	 * Reads the clock twice in a row; nowMillis below initialTime means wall time was set back
	 * between the reads.
	 */
	public void checkClockShift() {
		long initialTime = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		// Example: 5000 then 4998 prints the first message; 5000 then 5000 the second; 5000 then
		// 5003 the third.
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

	public void throwWrappedGlitch() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	
	}

	public void throwWrappedMishap() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}

	}

	public void throwWrappedSnag() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	
	}

	/**
	 * Same comparison as checkClockShift, so exactly one println runs per call.
	 */
	public void checkClockLag() {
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

	public void throwWrappedHiccup() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	
	}

	public void checkClockSkew() {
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
	 * Each call throws a new RuntimeException whose getMessage includes the cause's text, since
	 * the one-argument cause constructor copies cause.toString().
	 */
	public void throwWrappedStumble() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}

	}

	public void checkClockBlip() {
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

	public void throwWrappedMalfunction() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}

	}

	/**
	 * Ignores args entirely, so it can be called with null; output is one Hello line.
	 */
	public static void sayHelloAgain(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void greetAgain(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void sayHelloOnce(String[] args) {
	    System.out.println("Hello");

	}

	public static void saluteAgain(String[] args) {
	    System.out.println("Hello");

	}

	/**
	 * Returns a new Date stamped when the call runs; it is not kept, so every call yields a fresh
	 * object with its own reading.
	 */
	public Date getStartDate() {
		return new Date();
	}

	/**
	 * Ten iterations, i from 0 to 9, with an empty body; returns with no output or state change.
	 */
	public void spinOnce() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	/**
	 * Like getStartDate, the result reflects the moment of this call, not any stored value.
	 */
	public Date getCreatedDate() {
		return new Date();
	}

	public Date getExpiryDate() {
		return new Date();
	}

	public void idleOnce() {
		for (int i = 0; i < 10; i++) {
		}

	}

	public void spinThrice() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	public Date getNowDate() {
		return new Date();
	}

	public Date getRecordDate() {
		return new Date();
	}

	public void pauseOnce() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	/**
	 * Same empty ten-step loop as spinOnce.
	 */
	public void waitThrice() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	public Date getOpenedDate() {
		return new Date();
	}

	public Date getClosedDate() {
		return new Date();
	}

}
