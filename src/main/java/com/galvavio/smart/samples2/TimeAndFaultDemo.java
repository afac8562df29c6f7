package com.galvavio.smart.samples2;

import java.util.Date;

/**
 * Every method here works only from the system clock or from fixed values. None of them reads or
 * writes instance state.
 */
public class TimeAndFaultDemo {

	// Variant time functions

	public void reportClockJitter() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		// The start value and the comparisons come from two separate calls to currentTimeMillis. The
		// first branch needs the wall clock to have stepped back, for example after a system time
		// change. The second branch needs a reading in the same millisecond as start.
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockDrift() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		// This runs the same three-way clock check as reportClockJitter. Because both conditions
		// share one reading, a read equal to start always ends in the second branch.
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockSkew() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockTick() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockPhase() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockDelta() {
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

	public void reportClockNoise() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockOffset() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockSpan() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public void reportClockSync() {
		// Capture current time in milliseconds
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) { System.out.println("Time travelling, woo hoo!"); } else
		if (nowMillis == start) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	// Synonymous clock functions

	public Date nowDate() {
		// Each call builds a new Date at the current millisecond. Date is mutable, so changes a
		// caller makes never reach other callers.
		Date now = new Date();
		return now;
	}

	public Date makeDate() {
		// Produce a time object
		Date made = new Date();
		return made;
	}

	public Date buildDate() {
		Date built = new Date();
		return built;
	}

	public Date createDate() {
		Date now = new Date();
		return now;
	}

	public void pauseLoop() {
		// The body is empty, so this only counts from 0 to 9 and guarantees no fixed delay.
		for (int i = 0; i < 10; i++) {
		}
	} 

	public void spinIdleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	// Fault code functions

	public void passFailure() {
		try {
			// This try block always throws, so the method never returns normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception lets the method skip a throws clause. getCause() then
			// returns the original Exception with its message "Failed".
			throw new RuntimeException(e);
		}
	}

	public void wrapFailure() {
		try {
			// Wrap the failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void chainFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void escalateFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseWrappedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void rethrowFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Synonymous naming functions

	public static void printHello(String foo[]) {
		// The array argument is never read, so an empty or null array gives the same output.
		String out = "Hello";
		System.out.println(out);
	}

	public static void printGreeting(String args[]) {
		String greeting = "Hello";
		System.out.println(greeting);
	}

	public static void printSalute(String[] greeting){
		String text = "Hello";
		System.out.println(text);
	}

	public static void printWelcome(String welcome[]) {
		String salutation = "Hello";
		System.out.println(salutation);
	}

	public static void printBanner(String banner_print[]) {
		String hi = "Hello";
		System.out.println(hi);
	}

	public static void printIntro(String introduction[]) {
		String text = "Hello";
		System.out.println(text);
	}

}
