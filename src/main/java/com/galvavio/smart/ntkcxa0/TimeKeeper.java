/*
 * Gathers unrelated utility methods that keep no state. Some always fail with a wrapped exception,
 * and some read the system clock twice and print whether the second reading is earlier, equal or
 * later. Static greeters print a fixed word, and others return a Date of the present moment or
 * iterate ten times. Calls can be made in any sequence, since none reads or writes shared data.
 */
package com.galvavio.smart.ntkcxa0;

import java.util.Date;

public class TimeKeeper {

	/**
	 * The middle test reuses the second reading, so it compares the value the first test saw.
	 */
	public void checkClockOne() {
		// start is captured before nowMillis, so the first branch needs the wall clock to be
		// adjusted backward between the two calls. Identical values, such as 7000 and 7000, select
		// the middle message.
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

	/**
	 * Rethrowing inside RuntimeException keeps the original as its cause, so a stack trace shows
	 * both the wrapper and the Exception with message "Failed".
	 */
	public void throwWrappedOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	public void throwWrappedFour() {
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

	/**
	 * The readings live only in this call, so consecutive invocations compare fresh pairs and
	 * never reuse an earlier value.
	 */
	public void checkClockFive() {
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
	 * Static and stateless: the args parameter is never examined, so null is accepted and the
	 * output is always "Hello".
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

	/**
	 * The Date is constructed at call time. A later call returns a different object carrying that
	 * later time.
	 */
	public Date makeDateOne() {
		return new Date();
	}

	public void spinOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateTwo() {
		return new Date();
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

	public Date makeDateThree() {
		return new Date();
	}

	public void spinFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateFour() {
		return new Date();
	}

	public void spinSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateFive() {
		return new Date();
	}

	public void spinEight() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateSix() {
		return new Date();
	}

	/**
	 * The method retains no reference to what it returns, so changing the result with setTime
	 * cannot affect other callers.
	 */
	public Date makeDateSeven() {
		return new Date();
	}

}
