/*
 * Compares pairs of wall-clock readings and prints a verdict, throws a checked failure wrapped in
 * an unchecked one, prints a greeting, returns new Date objects or runs empty ten-step loops.
 * There are no fields, so methods share no state and need no call order.
 */
package com.galvavio.smart.timing;

import java.util.Date;

public class TimingProbe {
	
	public void checkClockOne(){
		long timeAppStarted = System.currentTimeMillis();

		// The clock is read once more for both comparisons, so just two readings are compared.
		long nowMillis = System.currentTimeMillis();
		if(nowMillis < timeAppStarted){
			// Only a clock set backward between the reads reaches here, for example start 3000 and
			// now 2998.
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == timeAppStarted) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never returns normally: the checked Exception is caught at once and thrown again inside a
	 * RuntimeException, so callers need no throws clause; getCause() returns the original with
	 * message "Failed".
	 */
	public void throwWrappedFailureOne(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailureTwo(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Uses its own two readings, so its verdict is independent of checkClockOne; exactly one of
	 * the three lines prints.
	 */
	public void checkClockTwo(){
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
	
	public void throwWrappedFailureThree(){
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
	
	/**
	 * Same as throwWrappedFailureOne; each call allocates a new Exception, so each trace points
	 * here.
	 */
	public void throwWrappedFailureSix(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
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

	/**
	 * The lessThan argument is unused, so a null or empty array still prints one "Hello" line.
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
	
	public static void sayHelloEight(String[] lessThan) {
	      System.out.println("Hello");
	}
	
	/**
	 * Ten passes, i from 0 to 9, with no body; nothing outside the loop changes.
	 */
	public void spinLoopOne(){
		for (int i=0; i < 10; i++){}
	}

	public void spinLoopTwo(){
		for (int i=0; i < 10; i++){}
	}
	
	/**
	 * Each call returns a fresh Date at the current millisecond, so mutating one leaves others
	 * unchanged.
	 */
	public Date getCurrentDateOne(){
		return new Date();
	}

	public void spinLoopThree(){
		for (int i=0; i < 10; i++){}
	}
	
	public void spinLoopFour(){
		for (int i=0; i < 10; i++){}
	}
	
	public Date getCurrentDateTwo(){
		return new Date();
	}
	
	public void spinLoopFive(){
		for (int i=0; i < 10; i++){}
	}
	
	public void spinLoopSix(){
		for (int i=0; i < 10; i++){}
	}
	
	public void spinLoopSeven(){
		for (int i=0; i < 10; i++){}
	}

	public Date getCurrentDateThree(){
		return new Date();
	}
	
	public void spinLoopEight(){
		for (int i=0; i < 10; i++){}
	}
	
	/**
	 * Like getCurrentDateOne; calls within one millisecond return equal yet separate Date objects.
	 */
	public Date getCurrentDateFour(){
		return new Date();
	}

}
