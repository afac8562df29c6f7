/*
 * Collects standalone helpers that share no state. Some methods always end in a wrapped failure.
 * Some sample System.currentTimeMillis twice and report how the two readings are ordered. Static
 * greeters ignore their arguments, and factory methods return Date objects for the moment of each
 * call. Apart from printing to System.out, each method's effect depends only on the clock.
 */
package com.galvavio.smart.ntkcxa0;

import java.util.Date;

public class DateMaker {

	/**
	 * Two separate clock calls mean the branch chosen depends on readings taken at different
	 * moments.
	 */
	public void checkClockOne() {
		// The comparison uses only these two local longs. Equality is common because the clock's
		// granularity can be coarser than one millisecond, so two quick calls often return the
		// same value.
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
	 * The throw is caught by its own catch, so the method never returns normally. Every call ends
	 * in a RuntimeException whose cause carries the message "Failed".
	 */
	public void throwWrappedOne() {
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

	/**
	 * Being static, it needs no DateMaker instance. The parameter is never used, so any array,
	 * including null, gives identical output.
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

	public void spinOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The returned Date holds the epoch milliseconds at construction. Two calls made within the
	 * same millisecond give two separate objects that equals() reports as equal.
	 */
	public Date makeDateOne() {
		return new Date();
	}

	public void spinTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateTwo() {
		return new Date();
	}

	public void spinThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateThree() {
		return new Date();
	}

	public Date makeDateFour() {
		return new Date();
	}

	public void spinFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateFive() {
		return new Date();
	}

	public void spinFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateSix() {
		return new Date();
	}

	public Date makeDateSeven() {
		return new Date();
	}

	public Date makeDateEight() {
		return new Date();
	}

	public Date makeDateNine() {
		return new Date();
	}

	public void spinSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Nothing here keeps the new Date, so a caller may change it freely without affecting later
	 * calls.
	 */
	public Date makeDateTen() {
		return new Date();
	}

	public void spinSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
