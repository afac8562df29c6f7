/*
 * Holds independent demonstration methods: some compare two wall-clock readings and print a
 * verdict, some turn a checked Exception into an unchecked RuntimeException, and others print
 * "Hello", spin an empty loop or return a fresh Date. The class keeps no state, so every method
 * stands alone and the order of calls does not matter. Results reach the caller through
 * System.out, a returned Date, or a thrown RuntimeException.
 */
package com.galvavio.smart.demo5;

import java.util.Date;

public class FailureWrapDemo {

	/**
	 * Delegates to Object's constructor; with no fields, a new instance carries no state.
	 */
	public FailureWrapDemo() {
		super();
	}

	public void printClockStatusOne() {
		// The clock is read twice in total: here, then once for both conditions. A backward clock
		// step between readings selects the first message.
		final long then = System.currentTimeMillis();

		final long nowMillis = System.currentTimeMillis();
		// With then = 7200, a reading of 7199 (wall clock stepped back), 7200 or 7203 selects the
		// first, second or third line respectively; exactly one line is printed.
		if (nowMillis < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never returns normally: the Exception thrown in the try always lands in the catch, which
	 * ends the method by throwing again.
	 */
	public void throwWrappedFailureOne() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// Passing e as the cause keeps its stack trace reachable through getCause(), and the
			// new exception's own message becomes e.toString(), that is "java.lang.Exception:
			// Failed"; the unchecked type frees callers from catching or declaring it.
			throw new RuntimeException(e); // wraps the exception
		}
	}

	public void printClockStatusTwo() {
		final long then = System.currentTimeMillis();

		final long nowMillis = System.currentTimeMillis();
		if (nowMillis < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e); // wraps the exception
		}
	}

	public void printClockStatusThree() {
		final long then = System.currentTimeMillis();

		final long nowMillis = System.currentTimeMillis();
		if (nowMillis < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailureThree() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e); // wraps the exception
		}
	}

	public void printClockStatusFour() {
		final long then = System.currentTimeMillis();

		final long nowMillis = System.currentTimeMillis();
		if (nowMillis < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailureFour() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e); // wraps the exception
		}
	}

	public void throwWrappedFailureFive() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e); // wraps the exception
		}
	}

	public void throwWrappedFailureSix() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e); // wraps the exception
		}
	}

	public void throwWrappedFailureSeven() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e); // wraps the exception
		}
	}

	public void throwWrappedFailureEight() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e); // wraps the exception
		}
	}

	public void printClockStatusFive() {
		final long then = System.currentTimeMillis();

		final long nowMillis = System.currentTimeMillis();
		if (nowMillis < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same comparison as the other clock methods; two calls in quick succession can print
	 * different lines depending on whether the readings straddle a millisecond boundary.
	 */
	public void printClockStatusSix() {
		final long then = System.currentTimeMillis();

		final long nowMillis = System.currentTimeMillis();
		if (nowMillis < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so callable without an instance; args is never read, so null works.
	 */
	public static void printGreetingOne(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingTwo(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingThree(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingFour(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingFive(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Runs ten empty iterations, i taking 0 through 9, and returns without touching any state.
	 */
	public void spinTenTimesOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Each call allocates a new Date set to the current wall-clock millisecond, so two calls may
	 * return equal values but never the same object.
	 */
	public Date createCurrentDateOne() {
		return new Date();
	}

	public Date createCurrentDateTwo() {
		return new Date();
	}

	public void spinTenTimesThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date createCurrentDateThree() {
		return new Date();
	}

	public Date createCurrentDateFour() {
		return new Date();
	}

	public Date createCurrentDateFive() {
		return new Date();
	}

	public void spinTenTimesFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
