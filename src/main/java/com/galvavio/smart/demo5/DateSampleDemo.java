/*
 * Prints clock-comparison messages and a fixed greeting, builds Date objects for the current
 * moment, and throws a wrapped exception, through independent methods repeated under numbered
 * names. The class has no fields, so methods share no state and may be called in any order. Each
 * printing method writes one line to System.out. The wrapping methods never return normally, and
 * the loop methods produce nothing.
 */
package com.galvavio.smart.demo5;

import java.util.Date;

public class DateSampleDemo {

	/**
	 * Only runs Object's constructor; there is nothing to initialise because the class declares no
	 * fields.
	 */
	public DateSampleDemo() {
		super();
	}

	/**
	 * Takes two wall-clock readings in a row and prints one of three lines by comparing them; the
	 * outcome depends only on timing, not on any input.
	 */
	public void printClockStatusOne() {
		final long then = System.currentTimeMillis();

		final long nowMillis = System.currentTimeMillis();
		// Example: then = 5000 and nowMillis = 5000 prints the second line, 5001 prints the third,
		// and 4999 (system clock set back between the reads) prints the first.
		if (nowMillis < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == then) {
			// Equal readings are common, since both calls usually land in the same millisecond or
			// within one clock tick, which can be coarser than a millisecond on some systems.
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

	/**
	 * Always ends by throwing: the checked Exception created in the try is caught at once and
	 * rethrown unchecked, so the method needs no throws clause and callers see a RuntimeException
	 * whose getCause() is the Exception with message "Failed".
	 */
	public void throwWrappedFailureOne() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e); // wraps the exception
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
	 * Prints "Hello" and ignores args, so a null or empty array is accepted.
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
	 * Counts i from 0 to 9 with an empty body; nothing is returned or stored, so a call has no
	 * result beyond the time spent.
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
	 * Returns a new Date holding the millisecond of construction; each call gives a separate
	 * mutable object, so a caller changing one with setTime does not affect other results.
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

	public void spinTenTimesSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date createCurrentDateFive() {
		return new Date();
	}

	public Date createCurrentDateSix() {
		return new Date();
	}

	public Date createCurrentDateSeven() {
		return new Date();
	}

}
