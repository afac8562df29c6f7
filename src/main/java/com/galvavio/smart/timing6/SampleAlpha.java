/*
 * Holds independent public methods with no fields, none calling another, so call order never
 * matters. Some wrap a freshly thrown checked Exception in RuntimeException, some compare two
 * System.currentTimeMillis readings and print one of three messages, static ones print Hello,
 * others run a ten-step empty loop or return a new Date for now.
 */
package com.galvavio.smart.timing6;

import java.util.Date;

public class SampleAlpha {

	/**
	 * Always ends by throwing RuntimeException: the catch receives the Exception just thrown, and
	 * wrapping it keeps the message Failed reachable through getCause() while callers need no
	 * throws clause.
	 */
	public void throwWrappedFlaw() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}

	}

	public void throwWrappedFailure() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	
	}

	public void throwWrappedAlert() {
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

	/**
	 * Compares two consecutive System.currentTimeMillis readings; that clock follows wall time, so
	 * a system clock adjustment between them can make the second one smaller.
	 */
	public void checkClockDrift() {
		// The clock is read once more for both conditions, so the tests compare initialTime with
		// one later reading, not separate ones.
		long initialTime = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		// Example: initialTime 1000 with nowMillis 999 prints the first message, 1000 the second,
		// and 1001 or more the third.
		if (nowMillis < initialTime) {
		    // Timelord!
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (nowMillis == initialTime) {
		    // Both reads often land in the same millisecond because nothing runs between them, so
		    // this branch is a normal outcome.
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}

	}

	public void checkClockPulse() {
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

	public void checkClockTick() {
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

	public void checkClockSync() {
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

	public void checkClockStep() {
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
	 * Never returns normally; each call builds a new Exception and throws it wrapped, so the cause
	 * chain is one level deep.
	 */
	public void throwWrappedSlip() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	
	}

	public void throwWrappedProblem() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}

	}

	public void throwWrappedTrouble() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	
	}

	public void checkClockFlow() {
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
	 * args is not read, so null, empty or filled arrays all give the same output: Hello and a line
	 * separator.
	 */
	public static void sayHello(String[] args) {
	    System.out.println("Hello");

	}

	public static void greet(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void welcome(String[] args) {
	    System.out.println("Hello");

	}

	public static void salute(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void announce(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void wave(String[] args) {
	    System.out.println("Hello");
	 
	}

	public static void greetOnce(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void signalHello(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void printHello(String[] args) {
	    System.out.println("Hello");
	
	}

	public static void echoHello(String[] args) {
	    System.out.println("Hello");
	
	}

	/**
	 * Counts i from 0 up to 9 with an empty body and returns; it changes no state and prints
	 * nothing.
	 */
	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	/**
	 * Each call returns a new Date set to the current time in milliseconds, so two results are
	 * separate objects that may still compare equal.
	 */
	public Date getCurrentDate() {
		return new Date();
	}

	public void waitLoop() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	public void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	
	}

	public Date getTimestamp() {
		return new Date();
	}

	/**
	 * Same ten empty iterations as spinLoop.
	 */
	public void idleThrice() {
		for (int i = 0; i < 10; i++) {
		}

	}

}
