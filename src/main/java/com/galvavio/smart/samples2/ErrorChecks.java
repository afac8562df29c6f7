/*
 * Holds stateless helpers with no fields, so call order and instance choice don't change any
 * result. Wrapping routines throw a checked Exception and rethrow it inside a RuntimeException, so
 * callers get an unchecked failure with the original as its cause. Clock checks compare two
 * back-to-back System.currentTimeMillis readings and print one of three messages. Greeters print
 * Hello, date factories return a new Date for now, and spin routines run a ten-step loop with an
 * empty body.
 */
package com.galvavio.smart.samples2;

import java.util.Date;

public class ErrorChecks {
  public void throwWrappedOne() {
    try {
      // Throwing and catching inside the same try keeps the checked Exception from reaching the
      // method signature.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every call ends here; getCause() on the thrown RuntimeException returns the Exception
      // whose message is Failed.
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

  public void checkTimeOne() {
    // Two reads with nothing between them, so most runs land in the same millisecond and print the
    // equal case.
    long before = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    // The wall clock can be adjusted backwards, which is the only way the second read can be
    // smaller, for example 5000 then 4998.
    if (nowMillis < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (nowMillis == before) {
      // Equal values, for example 5000 and 5000, pick this branch.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    ;
  }

  public void checkTimeTwo() {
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

  public void throwWrappedSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloOne(String[] msgs) {
    // Static, so it is called on the class; output goes to System.out only.
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String[] msgs) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] msgs) {
    System.out.println("Hello");
  }

  public static void sayHelloFour(String[] msgs) {
    System.out.println("Hello");
  }

  public static void sayHelloFive(String[] msgs) {
    System.out.println("Hello");
  }

  public static void sayHelloSix(String[] msgs) {
    System.out.println("Hello");
  }

  public void spinOne() {
    // The loop variable goes from 0 to 9 and the body is empty, so the method returns after ten
    // iterations with no effect.
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDateOne() {
    // Returns a fresh Date at the current time; changing it affects no later call.
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public Date currentDateThree() {
    return new Date();
  }

  public Date currentDateFour() {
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

  public void spinFive() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDateFive() {
    return new Date();
  }

  public void spinSix() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDateSix() {
    return new Date();
  }

  public Date currentDateSeven() {
    // Each call creates its own Date object; two results compare equal only if both calls fell in
    // the same millisecond.
    return new Date();
  }
}
