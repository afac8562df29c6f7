package com.galvavio.smart.clock2;

import java.util.Date;

/**
 * Has no fields, so results depend only on the system clock and nothing carries over between calls
 * or instances.
 */
public class ClockTester {

	/**
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure1() {
		try {
			// Never completes normally. The checked Exception is wrapped as the cause of a
			// RuntimeException, letting the method skip a throws clause; the wrapper's message
			// becomes "java.lang.Exception: Failed".
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
	 * Reads the clock twice and prints whether it went back, stood still or moved forward
	 */

	public void checkClockDirection1() {
		// currentTimeMillis follows the wall clock, which may be stepped backward, so a later
		// reading can be smaller than this one.
		long startTimeMillis = System.currentTimeMillis();
		// One second reading serves every comparison, so a single run takes two readings. Start
		// 3000, then 3000, prints the stood-still line; 3000 then 3004 prints the forward
		// line.
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == startTimeMillis) {
			// Needs the second reading to equal the start exactly, to the millisecond.
			System.out.println("Time stood still!");
		} else {
			// Reached only when the second reading is later than the start, such as 3004 against
			// 3000.
			System.out.println("Ok, time still moving forward");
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
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a wrapped exception Throw an exception with a cause
	 */
	public void throwWrappedFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
		// args is never read; null or an empty array still prints one Hello line.
		String hello = "Hello";
		System.out.println(hello);
	}

	/**
	 * Return current date
	 */

	public Date currentDate1() {
		// Each call gives a separate mutable Date for the current millisecond, so altering it does
		// not affect other calls.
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
		// No observable effect: the loop runs ten times, i from 0 to 9, then returns.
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
	 * Return current date
	 */

	public Date currentDate4() {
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
	 * Return current date
	 */

	public Date currentDate5() {
		return new Date();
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
