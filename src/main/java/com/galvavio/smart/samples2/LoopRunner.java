/*
 * Bundles stateless helpers: the class has no fields, so every method works only on locals and the
 * results never depend on earlier calls. The clock checks take two System.currentTimeMillis
 * readings back to back and print one of three messages by comparing them. Wrapping routines turn
 * a checked Exception into a thrown RuntimeException that keeps the original as cause. The rest
 * print Hello, return a new Date for now, or loop ten times with an empty body.
 */
package com.galvavio.smart.samples2;

import java.util.Date;

public class LoopRunner {
  /**
   * The first reading is stored. Both later comparisons share one new reading and compare it
   * against this one.
   */
  public void checkTimeOne() {
    long before = System.currentTimeMillis();
    // Read straight after the first, so the difference is usually 0 or 1 millisecond.
    long nowMillis = System.currentTimeMillis();
    // A smaller second value is possible only when the wall clock is moved back between reads, for
    // example 3000 then 2990.
    if (nowMillis < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (nowMillis == before) {
      // Printed when both reads return the same value, for example 3000 and 3000.
      System.out.println("Time stood still!");
    } else {
      // The remaining case, a later second reading such as 3001 after 3000.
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

  public void throwWrappedOne() {
    try {
      // The checked Exception never leaves this method unwrapped, since the catch below handles it
      // at once.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The caller receives an unchecked exception whose getCause() is the original Exception with
      // message Failed.
      throw new RuntimeException(e);
    }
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

  public void checkTimeSeven() {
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

  public void checkTimeEight() {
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

  public void checkTimeNine() {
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

  public void checkTimeTen() {
    long before = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (nowMillis == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    // Every checkTime routine here repeats the same two reads and three-way comparison, so a
    // change to one has no effect on the others.
    ;
  }

  public static void sayHelloOne(String[] msgs) {
    // Static method: call it as LoopRunner.sayHelloOne; it prints the single line Hello.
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

  public Date currentDateOne() {
    // Each call returns a newly built Date for the current instant, so callers may change it
    // without affecting any other result.
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public void spinOne() {
    // Runs i = 0, 1, …, 9 and exits when i becomes 10; the empty body changes nothing.
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDateThree() {
    return new Date();
  }

  public Date currentDateFour() {
    return new Date();
  }

  public Date currentDateFive() {
    return new Date();
  }

  public void spinTwo() {
    // Same ten-step empty loop; its only effect is the time the iterations take.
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

  public void throwWrappedSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Always thrown, so code after a call to this method in the same block runs only if a caller
      // catches the RuntimeException.
      throw new RuntimeException(e);
    }
  }

  public Date currentDateSix() {
    return new Date();
  }

  public Date currentDateSeven() {
    return new Date();
  }

  public Date currentDateEight() {
    // The value is fixed when the Date is constructed and does not advance later.
    return new Date();
  }
}
