/*
 * Runs small self-contained demonstrations: reading System.currentTimeMillis twice and reporting
 * whether time appeared to move back, stand still or advance; rethrowing a checked Exception as a
 * RuntimeException; printing "Hello"; looping ten times with no body; and returning new Date
 * objects. Nothing is shared between methods because the class has no fields, so calls can come in
 * any order.
 */
package com.galvavio.smart.demo5;

import java.util.Date;

public class TimeFlowDemo {

	/**
	 * Only invokes Object's constructor; instances hold no state.
	 */
	public TimeFlowDemo() {
		super();
	}

	/**
	 * Order matters inside: then must be read before nowMillis, because swapping the two reads
	 * would flip the meaning of the first and third messages.
	 */
	public void printClockStatusOne() {
		final long then = System.currentTimeMillis();

		final long nowMillis = System.currentTimeMillis();
		// Wall-clock time can jump back when the system clock is adjusted, which is how this first
		// branch can be taken.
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

	/**
	 * Converts the checked failure to an unchecked one: the method cannot complete normally, and a
	 * caller catching RuntimeException finds the original Exception as its cause.
	 */
	public void throwWrappedFailureOne() {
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

	public void throwWrappedFailureFour() {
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

	public void throwWrappedFailureFive() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e); // wraps the exception
		}
	}

	/**
	 * Prints "Hello" followed by a line separator; args is ignored entirely.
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
	 * Empty-bodied loop over i = 0..9; returns nothing and changes no state.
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
	 * Builds a new Date from the current time on each call, so successive results are distinct
	 * objects whose values follow the wall clock, including any backward adjustment.
	 */
	public Date createCurrentDateOne() {
		return new Date();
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

	public Date createCurrentDateFive() {
		return new Date();
	}

	public Date createCurrentDateSix() {
		return new Date();
	}

	public Date createCurrentDateSeven() {
		return new Date();
	}

	public Date createCurrentDateEight() {
		return new Date();
	}

	public void spinTenTimesThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date createCurrentDateNine() {
		return new Date();
	}

	public Date createCurrentDateTen() {
		return new Date();
	}

	public Date createCurrentDateEleven() {
		return new Date();
	}

	public void spinTenTimesFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
