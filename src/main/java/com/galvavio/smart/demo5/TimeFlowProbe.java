/*
 * Collects standalone methods that each do one small thing: compare two back-to-back wall-clock
 * readings and print which way time seemed to move, throw a checked Exception wrapped in a
 * RuntimeException, print "Hello", iterate an empty loop ten times, or return a Date for the
 * present moment. There are no fields and no calls between methods, so no method depends on
 * another having run first. Clock results vary from call to call, since they depend on timing
 * rather than inputs.
 */
package com.galvavio.smart.demo5;

import java.util.Date;

public class TimeFlowProbe {

	/**
	 * Calls Object's constructor only; nothing else needs setting up.
	 */
	public TimeFlowProbe() {
		super();
	}

	public void printClockStatusOne() {
		// Example: if this returns 10000 and the next read also returns 10000, the method prints
		// "Time stood still!"; a next read of 10002 prints the forward message instead.
		final long then = System.currentTimeMillis();

		// Both conditions compare one new reading. The reading used here carries over to the next
		// test, which compares the same reading against then.
		final long nowMillis = System.currentTimeMillis();
		if (nowMillis < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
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

	/**
	 * Always throws: the checked Exception is caught immediately and rethrown as an unchecked
	 * RuntimeException, whose message becomes "java.lang.Exception: Failed" because the cause's
	 * toString is used.
	 */
	public void throwWrappedFailureOne() {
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

	public void throwWrappedFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e); // wraps the exception
		}
	}

	public void throwWrappedFailureThree() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e); // wraps the exception
		}
	}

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

	public void printClockStatusSeven() {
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

	/**
	 * Same comparison as the other clock methods; consecutive calls may print different lines as
	 * the two readings do or do not straddle a millisecond tick.
	 */
	public void printClockStatusEight() {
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
	 * Static and stateless: prints "Hello" regardless of args, which may be null or of any length.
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

	public static void printGreetingSix(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingSeven(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingEight(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a newly allocated Date for the current wall-clock millisecond; the object is not
	 * kept here, so the caller may mutate it freely.
	 */
	public Date createCurrentDateOne() {
		return new Date();
	}

	/**
	 * Loops with i from 0 to 9 and an empty body; it returns nothing and leaves no state.
	 */
	public void spinTenTimesOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date createCurrentDateTwo() {
		return new Date();
	}

	public Date createCurrentDateThree() {
		return new Date();
	}

	public Date createCurrentDateFour() {
		return new Date();
	}

	public void spinTenTimesTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Like the other spin methods, its only effect is the time spent running ten empty iterations.
	 */
	public void spinTenTimesSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
