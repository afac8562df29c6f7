package com.galvavio.smart.clock2;

import java.util.Date;

/**
 * Has no fields, so every method depends only on the system clock, standard output or its own
 * locals, and any instance behaves like any other.
 */
public class ClockDemo {

	/**
	 * Throw a wrapped exception
	 * Throw an exception with a cause
	 */
	public void throwWrappedFailure1() {
		try {
			// Never returns normally: the checked Exception is caught at once and rethrown
			// unchecked, so no throws clause is needed. The RuntimeException carries it as
			// getCause() and takes "java.lang.Exception: Failed" as its own message.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock twice and prints whether it went back, stood still or moved forward
	 */

	public void checkClockDirection1() {
		// currentTimeMillis is wall-clock time, which can be set back by hand or by clock sync,
		// and that is the only way the first branch can print.
		long startTimeMillis = System.currentTimeMillis();
		// Both comparisons reuse one later sample instead of reading the clock afresh. A start of 1000
		// with a later read of 1000 prints the stood-still line, while a read of
		// 1001 prints the forward line.
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			// Only a second reading later than the start ends here; one that has dropped to
			// 999 against a start of 1000 prints the backward message instead.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throw a wrapped exception
	 * Throw an exception with a cause
	 */
	public void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a wrapped exception
	 * Throw an exception with a cause
	 */
	public void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock twice and prints whether it went back, stood still or moved forward
	 */

	public void checkClockDirection2() {
		long startTimeMillis = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Reads the clock twice and prints whether it went back, stood still or moved forward
	 */

	public void checkClockDirection3() {
		long startTimeMillis = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Reads the clock twice and prints whether it went back, stood still or moved forward
	 */

	public void checkClockDirection4() {
		long startTimeMillis = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Reads the clock twice and prints whether it went back, stood still or moved forward
	 */

	public void checkClockDirection5() {
		long startTimeMillis = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Reads the clock twice and prints whether it went back, stood still or moved forward
	 */

	public void checkClockDirection6() {
		long startTimeMillis = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Reads the clock twice and prints whether it went back, stood still or moved forward
	 */

	public void checkClockDirection7() {
		long startTimeMillis = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throw a wrapped exception
	 * Throw an exception with a cause
	 */
	public void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a wrapped exception
	 * Throw an exception with a cause
	 */
	public void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock twice and prints whether it went back, stood still or moved forward
	 */

	public void checkClockDirection8() {
		long startTimeMillis = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Prints Hello
	 * @param args ignored
	 */

	public static void printHello1(String[] args) {
		// args is never read, so null or an empty array works the same; output is Hello followed
		// by the line separator.
		String hello = "Hello";
		System.out.println(hello);
	}

	/**
	 * Prints Hello
	 * @param args ignored
	 */

	public static void printHello2(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}

	/**
	 * Prints Hello
	 * @param args ignored
	 */

	public static void printHello3(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}

	/**
	 * Prints Hello
	 * @param args ignored
	 */

	public static void printHello4(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}

	/**
	 * Prints Hello
	 * @param args ignored
	 */

	public static void printHello5(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}

	/**
	 * Prints Hello
	 * @param args ignored
	 */

	public static void printHello6(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}

	/**
	 * Prints Hello
	 * @param args ignored
	 */

	public static void printHello7(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}

	/**
	 * Prints Hello
	 * @param args ignored
	 */

	public static void printHello8(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}

	/**
	 * Return current date
	 */

	public Date currentDate1() {
		// Each call returns a new mutable Date, so a caller may change it without affecting later
		// results; two calls within one millisecond compare equal.
		return new Date();
	}

	/**
	 * Return current date
	 */

	public Date currentDate2() {
		return new Date();
	}

	/**
	 * An empty loop of ten iterations
	 */

	public void runEmptyLoop1() {
		// No side effect: i runs from 0 to 9 and the method returns when i reaches 10.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * An empty loop of ten iterations
	 */

	public void runEmptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * An empty loop of ten iterations
	 */

	public void runEmptyLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * An empty loop of ten iterations
	 */

	public void runEmptyLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Return current date
	 */

	public Date currentDate3() {
		return new Date();
	}

	/**
	 * An empty loop of ten iterations
	 */

	public void runEmptyLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * An empty loop of ten iterations
	 */

	public void runEmptyLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
