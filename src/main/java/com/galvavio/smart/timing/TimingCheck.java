/*
 * Reads the wall clock, creates dates, prints fixed lines and throws wrapped exceptions. The class
 * has no fields, so no state passes between calls and any call order works. Each checkClock method
 * compares a start reading with a second millisecond reading and prints one of three lines. The
 * throwWrappedFailure methods always end by throwing, the sayHello methods print "Hello" whatever
 * their argument, the getCurrentDate methods return a new Date, and the spinLoop methods make ten
 * empty passes.
 */
package com.galvavio.smart.timing;

import java.util.Date;

public class TimingCheck{

	public void checkClockOne(){
		// Baseline from the wall clock; the comparisons below test one new reading against it.
		long timeAppStarted = System.currentTimeMillis();

		// Worked case: start 5000, this read 5001. The reading is not less and not
		// equal, so "moving forward" prints.
		long nowMillis = System.currentTimeMillis();
		if(nowMillis < timeAppStarted){
			// Reached only if the wall clock was set back between the two reads, for example start
			// 5000 and now 4990.
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == timeAppStarted) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown inside an
	 * unchecked RuntimeException, so callers need no throws clause. The wrapper's message is the
	 * cause's toString, "java.lang.Exception: Failed".
	 */
	public void throwWrappedFailureOne(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Takes its own two readings, so earlier calls do not affect it; the branches cover <, == and
	 * >, so exactly one line prints.
	 */
	public void checkClockTwo(){
		long timeAppStarted = System.currentTimeMillis();

		long nowMillis = System.currentTimeMillis();
		if(nowMillis < timeAppStarted){
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == timeAppStarted) {
			// Equality means both reads fell in the same clock tick; a clock coarser than one
			// millisecond widens that window.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Same wrap as throwWrappedFailureOne; each call builds a new Exception, so its stack trace
	 * names this method.
	 */
	public void throwWrappedFailureTwo(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailureThree(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailureFour(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailureFive(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public void checkClockThree(){
		long timeAppStarted = System.currentTimeMillis();

		long nowMillis = System.currentTimeMillis();
		if(nowMillis < timeAppStarted){
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == timeAppStarted) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockFour(){
		long timeAppStarted = System.currentTimeMillis();

		long nowMillis = System.currentTimeMillis();
		if(nowMillis < timeAppStarted){
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == timeAppStarted) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockFive(){
		long timeAppStarted = System.currentTimeMillis();

		long nowMillis = System.currentTimeMillis();
		if(nowMillis < timeAppStarted){
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == timeAppStarted) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * A handler sees only the RuntimeException wrapper; the original "Failed" Exception comes back
	 * through getCause().
	 */
	public void throwWrappedFailureSix(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureSeven(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailureEight(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailureNine(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public void checkClockSix(){
		long timeAppStarted = System.currentTimeMillis();

		long nowMillis = System.currentTimeMillis();
		if(nowMillis < timeAppStarted){
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == timeAppStarted) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockSeven(){
		long timeAppStarted = System.currentTimeMillis();

		long nowMillis = System.currentTimeMillis();
		if(nowMillis < timeAppStarted){
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == timeAppStarted) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The lessThan array is never read, so null, an empty array or any contents give the same
	 * single "Hello" line on standard output.
	 */
	public static void sayHelloOne(String[] lessThan) {
	      System.out.println("Hello");
	}
	
	public static void sayHelloTwo(String[] lessThan) {
	      System.out.println("Hello");
	}
	
	public static void sayHelloThree(String[] lessThan) {
	      System.out.println("Hello");
	}
	
	public static void sayHelloFour(String[] lessThan) {
	      System.out.println("Hello");
	}
	
	public static void sayHelloFive(String[] lessThan) {
	      System.out.println("Hello");
	}
	
	public static void sayHelloSix(String[] lessThan) {
	      System.out.println("Hello");
	}
	
	public static void sayHelloSeven(String[] lessThan) {
	      System.out.println("Hello");
	}
	
	/**
	 * Each call returns a new mutable Date holding the current time to the millisecond, so
	 * changing one returned Date does not alter any later result.
	 */
	public Date getCurrentDateOne(){
		return new Date();
	}

	public Date getCurrentDateTwo(){
		return new Date();
	}

	/**
	 * Counts i from 0 to 9, ten passes with an empty body; nothing outside the loop changes and
	 * nothing is returned.
	 */
	public void spinLoopOne(){
		for (int i=0; i < 10; i++){}
	}

	public Date getCurrentDateThree(){
		return new Date();
	}
	
	public Date getCurrentDateFour(){
		return new Date();
	}

	public Date getCurrentDateFive(){
		return new Date();
	}
	
	/**
	 * Same ten-pass empty loop as spinLoopOne.
	 */
	public void spinLoopTwo(){
		for (int i=0; i < 10; i++){}
	}

}
