/*
 * Demonstrates clock comparisons, exception wrapping, console greetings and Date creation through
 * methods that share no state and can run in any order. Each clock check reads
 * System.currentTimeMillis twice and prints whether the second reading is earlier than, equal to
 * or later than the first. Each fault method throws a checked Exception and rethrows it inside a
 * RuntimeException. The static print methods each write one "Hello" line, the When methods return
 * a Date for the current moment, and the loop methods finish after ten empty iterations.
 */
package com.galvavio.smart.samples2;

import java.util.Date;

public class TimeAndFaultDemoExtra {

	// Variant times

	public void reportClockGlide() {
		long start = System.currentTimeMillis();
		// The two comparisons reuse one fresh reading rather than each taking one. So "stood still"
		// needs that extra read to match start, and the first branch needs the clock to step
		// backwards.
		long nowMillis = System.currentTimeMillis();
		// Branch order matters: with equality tested second, a reading of 5000 against start 5000
		// prints the stood-still message, while 5001 falls through to the forward message.
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * Identical logic to reportClockGlide; each call takes its own pair of readings and keeps
	 * nothing between calls.
	 */
	public void reportClockDither() {
		// Time capture
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockHold() {
		// Time capture
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockTrim() {
		// Time capture
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockNudge() {
		// Time capture
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }

	}

	public void reportClockRelay() {
		// Time capture
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockFlow() {
		// Time capture
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockStep() {
		// Time capture
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	// Chain fault


	public void rethrowCause() {
		// The throw inside try always lands in the catch, so this method never returns normally;
		// callers see only the unchecked wrapper.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the method skip a throws clause. The wrapper's message becomes the
			// cause's toString, "java.lang.Exception: Failed", and getCause() returns the caught
			// Exception.
			throw new RuntimeException(e);

		}
	}

	public void passCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Forward the exception;
			throw new RuntimeException(e);
		}
	}

	public void wrapCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwChainFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void escalateCause() {
		// Generate a runtime exception with cause
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void signalCause() {
		// Generate a runtime exception with cause
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * The argument is never read, so any array, including null or empty, gives the same single
	 * line of output.
	 */
	public static void printGreet(String greet[]) {
		String egg = "Hello";
		System.out.println(egg);
	}

	public static void printHail(String oath[]) {
		String hell = "Hello";
		System.out.println(hell);
	}

	public static void printRegards(String regards[]) {
		// Prints the literal directly without a local, with the same output as the other print
		// methods.
		System.out.println("Hello");
	}

	public static void printGreetings(String sup[]) {
		String text = "Hello";
		System.out.println(text);
	}

	public static void printAloha(String cheerios[]) {
		String greek = "Hello";
		System.out.println(greek);
	}

	public static void printHowdy(String howdy[]) {
		String howto = "Hello";
		System.out.println(howto);

	}

	// Synonymous clock funcs


	public Date nowWhen() {
		// Timeval capture

		Date now = new Date();
		// Returns a fresh Date set to the time of construction; a caller that changes it with
		// setTime affects no other returned Date.
		return now;
	}
	
	public Date makeWhen() {
		Date now = new Date();
		return now;
	}

	public Date buildWhen() {
		Date now = new Date();
		return now;
	}

	public Date createWhen() {
		Date made = new Date();
		return made;
	}

	public Date newWhen() {

		Date next = new Date();
		return next;
	}

	public Date stampWhen() {
		// Timeval generation
		Date now = new Date();
		return now;
	}

	public Date currentWhen() {
		Date now = new Date();
		return now;
	}

	/**
	 * Runs ten empty iterations, with move going from 0 through 9, then returns; nothing is
	 * computed or returned.
	 */
	public void spinHoldLoop() {
		for (int move = 0; move < 10; move++) {
		}
	}

	public void spinYieldLoop() {
		for (int relax = 0; relax < 10; relax++) {
		}
	}

	public void spinFrameLoop() {
		// Same ten-step count as spinHoldLoop; the long counter name changes nothing.
		for (int rest_for_a_while = 0; rest_for_a_while < 10; rest_for_a_while++) {
		}
	}
}
