/*
 * Offers unrelated, stateless helpers; the class has no fields, so calls can happen in any order
 * on any instance. Clock checks read System.currentTimeMillis twice and print whether the second
 * read is earlier, equal or later. Wrapping routines throw a checked Exception and rethrow it
 * unchecked. Greeters print Hello, date factories return a new Date, and spin routines loop ten
 * times doing nothing.
 */
package com.galvavio.smart.samples2;

import java.util.Date;

public class TimeChecks {
  public void checkTimeOne() {
    // Baseline read; the comparison uses only this value and the one taken next.
    long before = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    // A clock set back between reads is the only way to get here, for example 7000 then 6950.
    if (nowMillis < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (nowMillis == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    ;
  }

  public void throwWrappedOne() {
    try {
      // Caught at once by the handler below, so it never escapes in checked form.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapped so callers need no throws clause; the message reads "java.lang.Exception: Failed".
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

  public void throwWrappedFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloOne(String[] msgs) {
    // Prints Hello on its own line to standard output.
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

  public static void sayHelloSeven(String[] msgs) {
    System.out.println("Hello");
  }

  public void spinOne() {
    // Counts from 0 to 9 with an empty body and returns.
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDateOne() {
    // A new Date per call, holding the current time in milliseconds.
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public void spinTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDateThree() {
    return new Date();
  }

  public void spinThree() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDateFour() {
    return new Date();
  }

  public void spinFour() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDateFive() {
    return new Date();
  }

  public void spinFive() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinSix() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinSeven() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDateSix() {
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

  public Date currentDateSeven() {
    return new Date();
  }

  public void spinTen() {
    // Ends once i reaches 10, after ten passes of the empty body.
    for (int i = 0; i < 10; i++) {
    }
  }
}
