/*
 * Bundles self-contained methods without fields. Some throw an unchecked exception wrapping a
 * checked one, and some compare two consecutive clock reads and print the relation. Static methods
 * print "Hello" regardless of input, and others return Date objects for the instant they are
 * called or loop ten times. No method depends on another or on prior calls.
 */
package com.galvavio.smart.ntkcxa0;

import java.util.Date;

public class HelloPrinter {
	/**
	 * Control leaves the try only by the thrown Exception, which the catch converts. Every call
	 * therefore propagates a RuntimeException whose cause has the message "Failed".
	 */
	public void throwWrappedOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both tests share one more clock reading, so start is compared against just one later
	 * reading.
	 */
	public void checkClockOne() {
		// The order of the two calls matters: start is read first, so only a clock set back
		// between the two reads makes nowMillis smaller. Readings of 2000 and 2001 print the
		// forward message.
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockTwo() {
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockThree() {
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockFour() {
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * No instance is required, and args is ignored. Null or an empty array gives the same console
	 * line.
	 */
	public static void sayHelloOne(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	public void spinOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * A new Date is built on each call from the current millisecond time. Two results are distinct
	 * objects even when their times match.
	 */
	public Date makeDateOne() {
		return new Date();
	}

	public void spinFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinEight() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinNine() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateTwo() {
		return new Date();
	}

	public void spinTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinEleven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The returned Date is not stored anywhere here, so callers own it and may change it without
	 * affecting this class.
	 */
	public Date makeDateThree() {
		return new Date();
	}

	public void spinTwelve() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
