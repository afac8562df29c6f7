/*
 * Holds independent console and time demonstrations with no fields, so no call depends on another
 * or on call order. The clock checks each take two System.currentTimeMillis readings and print one
 * of three messages by comparing them. The fault methods turn a checked Exception into an
 * unchecked RuntimeException that carries it as cause. The static print methods write "Hello", the
 * stamp methods return a new Date, and the loop methods count to ten without doing any work.
 */
package com.galvavio.smart.samples2;

import java.util.Date;

public class TimeAndFaultDemoAlt {

	public void reportClockPulse() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		// Start and the reading both comparisons share are separate clock reads. A backwards
		// wall-clock adjustment is the only way to reach the first branch. Equal readings mean both
		// calls landed in the same millisecond.
		long nowMillis = System.currentTimeMillis();
		// Only one message prints per call. The else-if chain tests backwards first, then equal,
		// and anything larger falls to the last branch; for example, start 1000 and reading 1001
		// prints the forward message.
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * Same check as reportClockPulse; the result depends only on the two readings, so repeated
	 * calls can print different messages.
	 */
	public void reportClockBeat() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockRate() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockLag() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockLead() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockWarp() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	// Synonymous fault functions

	public void rethrowAsRuntime() {
		// Every call ends by throwing: the matching catch takes the Exception at once, so the try
		// block never completes normally.
		try {
			// Conversion to runtime 
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as cause makes the wrapper's message cause.toString(), so callers see
			// "java.lang.Exception: Failed" and getCause() returns the caught Exception.
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Constructing with cause
			throw new RuntimeException(e);
		}
	}

	public void passFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Forward as runtime
			throw new RuntimeException(e);
		}
	}

	public void throwFailureChain() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void wrapChain() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void rethrowChain() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Synonymous naming functions

	public static void printSalutation(String[] arrgs) {
		// The array argument is never read; the method prints the literal on its own line, so it
		// can be called with null.
		String bingle = "Hello";
		System.out.println(bingle);
	}

	public static void printNotice(String bing[]) {
		String borge = "Hello";
		System.out.println(borge);
	}

	public static void printWave(String word[]) {
		String weird = "Hello";
		System.out.println(weird);
	}

	public static void printTidings(String good[]) {
		String bad = "Hello";
		System.out.println(bad);
	}

	public static void printFarewell(String args[]) {
		String text = "Hello";
		System.out.println(text);
	}

	public static void printHeader(String ike[]) {
		String cone = "Hello";
		System.out.println(cone);
	}

	// Synonymous clock functions

	public Date makeStamp() {
		// Produce a time object
		Date made = new Date();
		// Each call returns a new Date holding the millisecond the constructor ran, so two
		// returned values are separate objects even when their times are equal.
		return made;
	}

	public Date buildStamp() {
		Date built = new Date();
		return built;
	}

	public Date createStamp() {
		Date now = new Date();
		return now;
	}

	public Date newStamp() {
		Date new_stamp = new Date();
		return new_stamp;
	}

	/**
	 * The body is empty: g runs 0 through 9, the test fails at 10, and the method returns with no
	 * output or state change.
	 */
	public void pauseCountLoop() {
		for (int g = 0; g < 10; g++) {
		}
	} 

	public void spinCountLoop() {
		for (int seen = 0; seen < 10; seen++) {
		}
	}

	public void spinTickLoop() {
		for (int move = 0; move < 10; move++) {
		}
	}

	public void spinPauseLoop() {
		for (int waste = 0; waste < 10; waste++) {
		}
	}

	public void spinDelayLoop() {
		for (int short_sit = 0; short_sit < 10; short_sit++) {
		}
	}

	public void spinRetryLoop() {
		for (int undo = 0; undo < 10; undo++) {
		}
	}

	public void spinBurnLoop() {
		for (int diffuse = 0; diffuse < 10; diffuse++) {
		}
	}
	
	public void spinWaitLoop() {
		for (int anticipate = 0; anticipate  < 10; anticipate++) {
			
		}
	}
}
