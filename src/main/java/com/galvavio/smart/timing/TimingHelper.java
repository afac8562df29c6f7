/*
 * Collects stateless helpers: clock checks that compare two millisecond readings and print a
 * verdict, methods that always throw a wrapped exception, static greeters, Date factories and
 * empty counting loops. Nothing is stored between calls, so each method's result depends only on
 * the clock at call time, and calls may come in any order.
 */
package com.galvavio.smart.timing;

import java.util.Date;

public class TimingHelper {

	public void checkClockOne(){
		long timeAppStarted = System.currentTimeMillis();

		// Two separate clock reads happen here. A tick between the first and second makes both
		// tests fail, and the else branch prints.
		long nowMillis = System.currentTimeMillis();
		if(nowMillis < timeAppStarted){
			System.out.println("Time travelling, woo hoo!");
		} else if (nowMillis == timeAppStarted) {
			// Printed when both reads return the same value, for example 8000 and 8000.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Builds its own start reading, so no earlier call affects the verdict; the three branches
	 * cover <, == and >, and exactly one line prints.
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
	 * Never returns normally: the checked Exception is caught immediately and rethrown as a
	 * RuntimeException with it as the cause, so no throws clause is needed. The wrapper's message
	 * is "java.lang.Exception: Failed" and getCause().getMessage() is "Failed".
	 */
	public void throwWrappedFailureOne(){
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
	
	/**
	 * Start 9000 and now 8995 would print the backward line; start 9000 and now 9001 the forward
	 * line.
	 */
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
	 * Same wrap as throwWrappedFailureOne; a fresh Exception per call gives each stack trace this
	 * method's frame.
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

	/**
	 * The lessThan parameter is ignored, so even a null argument prints exactly one "Hello" line.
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
	 * Static, so it is called on the class and needs no TimingHelper instance.
	 */
	public static void sayHelloEight(String[] lessThan) {
	      System.out.println("Hello");
	}
	
	/**
	 * Ten passes, i from 0 to 9, with an empty body; no value changes outside the loop and nothing
	 * is returned.
	 */
	public void spinLoopOne(){
		for (int i=0; i < 10; i++){}
	}
	
	/**
	 * Returns a new Date per call set to the current millisecond; callers may mutate it without
	 * affecting other results.
	 */
	public Date getCurrentDateOne(){
		return new Date();
	}

	public void spinLoopTwo(){
		for (int i=0; i < 10; i++){}
	}
	
	public Date getCurrentDateTwo(){
		return new Date();
	}
	
	public Date getCurrentDateThree(){
		return new Date();
	}
	
	public void spinLoopThree(){
		for (int i=0; i < 10; i++){}
	}
	
	public void spinLoopFour(){
		for (int i=0; i < 10; i++){}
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
	public void spinLoopFive(){
		for (int i=0; i < 10; i++){}
	}

	/**
	 * Two calls within one millisecond return equal but distinct Date objects.
	 */
	public Date getCurrentDateSix(){
		return new Date();
	}
	
}
