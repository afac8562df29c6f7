/*
 * Runs self-contained timing and failure checks with no fields, so each call stands alone and any
 * call order works. The checkClock methods each take two wall-clock readings in milliseconds and
 * print whether the second is earlier, equal or later. The throwWrappedFailure methods always end
 * by throwing a RuntimeException around a checked Exception. The rest print "Hello", return a
 * fresh Date or count through ten empty passes.
 */
package com.galvavio.smart.timing;

import java.util.Date;

public class TimingSupport {

	public void checkClockOne(){
		long timeAppStarted = System.currentTimeMillis();

		// Both tests reuse one reading instead of reading the clock again. Say the start is 1000
		// and this reading is 1001: neither < nor == holds, so the else branch
		// prints.
		long nowMillis = System.currentTimeMillis();
		if(nowMillis < timeAppStarted){
			// Reached only when the clock moved back between reads, for example start 1000 and now
			// 990.
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == timeAppStarted) {
			// The same value from both reads, for example 1000 and 1000, means the reads fell
			// within one clock tick.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Never returns normally: the checked Exception is caught immediately and rethrown wrapped, so
	 * the method needs no throws clause. The wrapper's message is the cause's toString,
	 * "java.lang.Exception: Failed", and getCause() returns the original.
	 */
	public void throwWrappedFailureOne(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes its own start reading, so earlier calls never change its verdict; exactly one of the
	 * three lines prints.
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

	/**
	 * Same wrap as throwWrappedFailureOne; a new Exception per call records this method in its
	 * stack trace.
	 */
	public void throwWrappedFailureTwo(){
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

	public void throwWrappedFailureThree(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Start 2000 with now 2000 prints the standing-still line; now 2003 prints the forward line.
	 */
	public void checkClockEight(){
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

	public void checkClockNine(){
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
	 * A handler catching RuntimeException sees the wrapper; the "Failed" Exception is reachable
	 * only through getCause().
	 */
	public void throwWrappedFailureFour(){
		try {
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public void checkClockTen(){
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
	 * The lessThan array is never read, so null, empty or filled arrays all print the same single
	 * "Hello" line.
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
	
	/**
	 * Returns a new mutable Date per call, set to the current millisecond, so callers can change
	 * it without affecting later results.
	 */
	public Date getCurrentDateOne(){
		return new Date();
	}
	
	/**
	 * Counts i from 0 to 9, ten passes with an empty body; nothing outside the loop changes and
	 * nothing is returned.
	 */
	public void spinLoopOne(){
		for (int i=0; i < 10; i++){}
	}
	
	public Date getCurrentDateTwo(){
		return new Date();
	}

	public void spinLoopTwo(){
		for (int i=0; i < 10; i++){}
	}
	
	public Date getCurrentDateThree(){
		return new Date();
	}

	public void spinLoopThree(){
		for (int i=0; i < 10; i++){}
	}
	
	public Date getCurrentDateFour(){
		return new Date();
	}

	public void spinLoopFour(){
		for (int i=0; i < 10; i++){}
	}
	
	public void spinLoopFive(){
		for (int i=0; i < 10; i++){}
	}
	
	public Date getCurrentDateFive(){
		return new Date();
	}
	
	public void spinLoopSix(){
		for (int i=0; i < 10; i++){}
	}

	/**
	 * Same ten-pass empty loop as spinLoopOne.
	 */
	public void spinLoopSeven(){
		for (int i=0; i < 10; i++){}
	}

}
