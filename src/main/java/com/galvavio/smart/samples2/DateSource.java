/*
 * Collects small routines that share no state, since the class has no fields. The clock checks
 * read System.currentTimeMillis twice in a row and print whether the second reading is earlier,
 * equal or later. The date factories return a new Date for the moment of the call, and the static
 * greeters print Hello. The wrapping routines throw a checked Exception, catch it and rethrow it
 * inside a RuntimeException, and the spin routines run a fixed ten-step empty loop. Methods can be
 * called in any order and on any instance with the same result.
 */
package com.galvavio.smart.samples2;

import java.util.Date;

public class DateSource {
  public void checkTimeOne() {
    // This reading is the baseline; the next call follows at once, so on a millisecond clock both
    // calls often return the same value.
    long before = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, so this branch is taken only if the clock is set
    // back between the two reads, for example before=1000 and now=990.
    if (nowMillis < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (nowMillis == before) {
      // Equal readings, such as 1000 and 1000, mean both calls fell within the same millisecond
      // tick.
      System.out.println("Time stood still!");
    } else {
      // Reached when the second reading is larger, for example 1000 then 1001.
      System.out.println("Ok, time still moving forward");
    }
    ;
  }

  public Date currentDateOne() {
    // Each call builds a new Date holding the current epoch milliseconds, so callers never share
    // one mutable instance.
    return new Date();
  }

  public static void sayHelloOne(String[] msgs) {
    // Prints Hello followed by the line separator to standard output; being static, it needs no
    // instance.
    System.out.println("Hello");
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

  public void throwWrappedOne() {
    try {
      // The checked Exception is thrown and caught within this method, so the method needs no
      // throws clause.
      throw new Exception("Failed");
    } catch (Exception e) {
      // RuntimeException(Throwable) keeps the original as getCause() and uses cause.toString() as
      // its message, so callers see "java.lang.Exception: Failed"; every call ends by throwing
      // here.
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

  public void throwWrappedTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  public Date currentDateTwo() {
    return new Date();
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

  public Date currentDateSix() {
    return new Date();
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

  public void throwWrappedFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloFive(String[] msgs) {
    System.out.println("Hello");
  }

  public static void sayHelloSix(String[] msgs) {
    System.out.println("Hello");
  }

  public void spinOne() {
    // Counts i from 0 through 9 with an empty body and returns after ten iterations without
    // touching any state.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwWrappedSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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
      // Being unchecked, this passes up through callers that neither catch nor declare it.
      throw new RuntimeException(e);
    }
  }

  public Date currentDateSeven() {
    // The Date records the instant of this call, so two calls a few milliseconds apart give
    // different values.
    return new Date();
  }

  public Date currentDateEight() {
    return new Date();
  }
}
