/*
 * Provides small independent operations with no fields. Some deliberately end in a failure, and
 * some print a verdict on two successive clock readings. Static methods write a greeting, and
 * others create current-time Date objects or run a fixed ten-step loop. Because no state is
 * shared, the order of calls does not matter. Each method affects only its return value, its
 * thrown exception or console output.
 */
package com.galvavio.smart.ntkcxa0;

import java.util.Date;

public class FailureProbe {
	/**
	 * Because both tests share one more currentTimeMillis call, the branch reflects two readings
	 * taken moments apart.
	 */
	public void checkClockOne() {
		// Three outcomes are possible. A reading after a backward clock adjustment gives nowMillis
		// < start. Two calls in one tick give equality, for example 5000 and 5000. Otherwise the
		// values show forward movement.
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
	 * Wrapping lets the method signature omit throws Exception. Callers that need the underlying
	 * failure must unwrap getCause(), which holds the Exception with message "Failed".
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

	public void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The static signature matches no instance state. The array parameter is ignored, so output is
	 * the single line "Hello" whatever is passed.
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

	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloNine(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each invocation allocates a new Date from the current system time. The result never reflects
	 * an earlier call.
	 */
	public Date makeDateOne() {
		return new Date();
	}

	public Date makeDateTwo() {
		return new Date();
	}

	public Date makeDateThree() {
		return new Date();
	}

	public void spinOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateFour() {
		return new Date();
	}

	public Date makeDateFive() {
		return new Date();
	}

	public Date makeDateSix() {
		return new Date();
	}

	public void spinThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateSeven() {
		return new Date();
	}

	/**
	 * The returned object is mutable and not retained here. Modifying it with setTime changes only
	 * the caller's instance.
	 */
	public Date makeDateEight() {
		return new Date();
	}
}
