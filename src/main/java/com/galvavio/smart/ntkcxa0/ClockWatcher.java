/*
 * Holds unrelated helpers that keep no fields and never call each other, so they can run in any
 * order. Some raise a checked failure wrapped in an unchecked exception. Some take two wall-clock
 * readings and print how they compare. Others return a Date for the current moment, print a
 * greeting, or count through an empty loop.
 */
package com.galvavio.smart.ntkcxa0;

import java.util.Date;

public class ClockWatcher {
	/**
	 * The checked Exception is caught at once and rethrown inside a RuntimeException. Callers
	 * therefore need no throws clause, and getCause() on what they catch gives back the Exception
	 * with message "Failed".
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

	/**
	 * Both values come from the wall clock, which the system may set back. If both calls fall in
	 * the same millisecond, for example start = nowMillis = 1000, the middle branch prints.
	 */
	public void checkClockOne() {
		long start = System.currentTimeMillis();
		long nowMillis = System.currentTimeMillis();
		if (nowMillis < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == start) {
			System.out.println("Time stood still!");
		} else {
			// Reached whenever the second reading is later than start; a reading taken
			// after a backward step prints the first message.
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

	public void throwWrappedSix() {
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

	public void throwWrappedSeven() {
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

	public void throwWrappedEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The args array is never read, so null, an empty array or any other array prints the same
	 * line.
	 */
	public static void sayHelloOne(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call constructs a separate Date set to the current millisecond, so two calls return
	 * distinct objects.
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

	public Date makeDateThree() {
		return new Date();
	}

	public Date makeDateFour() {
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

	public Date makeDateFive() {
		return new Date();
	}

	public void spinFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateSix() {
		return new Date();
	}

	public Date makeDateSeven() {
		return new Date();
	}

	public void spinSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date makeDateEight() {
		return new Date();
	}

	/**
	 * No reference to the result is kept, so a caller that changes it with setTime affects only
	 * its own copy.
	 */
	public Date makeDateNine() {
		return new Date();
	}

	public void spinEight() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinNine() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
