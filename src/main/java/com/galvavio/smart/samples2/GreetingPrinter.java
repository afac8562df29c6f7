/*
 * Gathers independent, stateless routines: the class has no fields, so nothing carries between
 * calls. Some print Hello to standard output, and some read the wall clock twice and report
 * whether time went back, stood still or moved on. Others throw a checked Exception and rethrow it
 * inside a RuntimeException, return a new Date for the current instant, or run an empty ten-step
 * loop. No method calls another, so each can be changed on its own.
 */
package com.galvavio.smart.samples2;

import java.util.Date;

public class GreetingPrinter {
  public void throwWrappedOne() {
    try {
      // Raised here only to be caught by the catch below in the same method.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Converts to an unchecked exception with the original as cause; its message becomes
      // "java.lang.Exception: Failed" from cause.toString().
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloOne(String[] msgs) {
    // Writes Hello and a line break to System.out whatever the caller passes in.
    System.out.println("Hello");
  }

  public void spinTwo() {
    // Ten iterations, i = 0 to 9, with nothing in the body; the method leaves no trace.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwWrappedTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  public void checkTimeOne() {
    // The first of two consecutive clock reads; only the order of the two reads matters for the
    // comparison below.
    long before = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    // The second read is smaller only if the system clock was moved back between them, for example
    // 2000 then 1995.
    if (nowMillis < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (nowMillis == before) {
      // Taken when both reads return the same millisecond, for example 2000 and 2000.
      System.out.println("Time stood still!");
    } else {
      // Taken when the clock advanced, for example 2000 then 2001.
      System.out.println("Ok, time still moving forward");
    }
    ;
  }

  public static void sayHelloTwo(String[] msgs) {
    System.out.println("Hello");
  }

  public void throwWrappedThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloThree(String[] msgs) {
    System.out.println("Hello");
  }

  public void spinFive() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDate() {
    // Constructs a new Date set to the current time in milliseconds since the epoch on every call.
    return new Date();
  }

  public void checkTimeThree() {
    long before = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (nowMillis == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    ;
  }

  public void spinSix() {
    for (int i = 0; i < 10; i++) {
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

  public static void sayHelloFour(String[] msgs) {
    System.out.println("Hello");
  }

  public void checkTimeFour() {
    long before = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (nowMillis == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    ;
  }

  public void throwWrappedSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloFive(String[] msgs) {
    System.out.println("Hello");
  }

  public void checkTimeFive() {
    long before = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (nowMillis == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    ;
  }

  public void checkTimeSix() {
    long before = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (nowMillis == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    ;
  }

  public void throwWrappedSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinEight() {
    // Same shape as the other spin routines: counts to ten and returns.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinNine() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinOne() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkTimeTwo() {
    long before = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (nowMillis == before) {
      System.out.println("Time stood still!");
    } else {
      // The strict less-than and equality checks above leave only the greater case here.
      System.out.println("Ok, time still moving forward");
    }
    ;
  }

  public void spinSeven() {
    // The loop condition i < 10 ends it after the tenth pass, when i reaches 10.
    for (int i = 0; i < 10; i++) {
    }
  }
}
