package com.galvavio.smart.clock2;

import java.util.Date;

/**
 * Holds no state; the methods share nothing, so calling them in any order gives the same kinds of
 * results.
 */
public class ClockSampler {

	/**
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure1() {
		try {
			// Always ends by throwing: the RuntimeException wraps this Exception as its cause, so
			// callers can unwrap it with getCause(), and its message reads "java.lang.Exception:
			// Failed".
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock twice and prints whether it went back, stood still or moved forward
	 */

	public void checkClockDirection1() {
		// Wall-clock milliseconds can be moved back by the system, which is what makes the
		// backward message possible.
		long startTimeMillis = System.currentTimeMillis();
		// Two separate readings are taken: the start, and this one, which the equality test
		// reuses. With 500, 500 the method prints the stood-still line; with 500, 502 it
		// prints the forward line.
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			// Only a second reading later than the start ends here, such as
			// 502 against a start of 500.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure8() {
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
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
	 * Prints Hello
	 * @param args ignored
	 */

	public static void printHello1(String[] args) {
		// Ignores args entirely, null included, and prints Hello on its own line.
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
	 * Return current date
	 */

	public Date currentDate1() {
		// A fresh Date is made per call, set to the current time in milliseconds; changing one
		// returned object leaves the others untouched.
		return new Date();
	}

	/**
	 * Return current date
	 */

	public Date currentDate2() {
		return new Date();
	}

	/**
	 * Return current date
	 */

	public Date currentDate3() {
		return new Date();
	}

	/**
	 * Return current date
	 */

	public Date currentDate4() {
		return new Date();
	}

	/**
	 * An empty loop of ten iterations
	 */

	public void runEmptyLoop1() {
		// Does nothing observable; the loop makes ten passes with i from 0 to 9.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Return current date
	 */

	public Date currentDate5() {
		return new Date();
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
	 * Return current date
	 */

	public Date currentDate6() {
		return new Date();
	}

	/**
	 * An empty loop of ten iterations
	 */

	public void runEmptyLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
