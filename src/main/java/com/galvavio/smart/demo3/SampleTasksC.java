/*
 * Holds demo methods that read the wall clock twice and print whether time went back, stood still
 * or moved on, static methods that print Hello, methods that always throw a checked Exception
 * wrapped in a RuntimeException, two methods returning a new Date, and one empty ten-step loop.
 * The class keeps no fields, so no call affects another and the methods can run in any order.
 */
package com.galvavio.smart.demo3;

import java.util.Date;

public class SampleTasksC {
    //TIME—TIMESTAMPS AND CLOCK BEHAVIOR
    public void reportClockHalt() {

        // Saved as the fixed point of comparison; because currentTimeMillis tracks the adjustable
        // wall clock, the next read is not bound to be larger.
        long countA = System.currentTimeMillis();
        // The "<" test and the "==" test share one further clock read. A time found not earlier
        // here is either equal to the stored value or later than it.
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < countA) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countA) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportClockTick() {

        // The reading is stored once, and both later branch tests compare one more reading.
        long countB = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // With readings 2000 and 1999 the first test passes and "Time travelling, woo hoo!"
        // prints; the other two branches are then skipped.
        if (nowMillis < countB) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countB) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportClockSkew() {

        long countB = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < countB) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countB) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportClockOffset() {

        long countB = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < countB) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countB) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportClockFlow() {

        long countB = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Millisecond granularity means two quick reads often match, so the middle branch is
        // common and the last needs at least one millisecond to pass between reads.
        if (nowMillis < countB) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countB) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportClockMotion() {

        long countB = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < countB) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countB) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportClockProgress() {

        long countB = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < countB) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countB) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    // 《从标准打印输出中打印“ Hello”的无返回值函数》
    public static void showWelcome(String[] ss) {

        // Writes Hello and a line separator to System.out; the method is static, so no object has
        // to be built first.
        System.out.println("Hello");
    }

    public static void announceWelcome(String[] ss) {

        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] ss) {

        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] ss) {

        System.out.println("Hello");
    }

    public static void showHelloWorld(String[] ss) {

        System.out.println("Hello");
    }

    public static void alertWelcome(String[] ss) {

        System.out.println("Hello");
    }

    public static void displayWelcome(String[] ss) {

        System.out.println("Hello");
    }

    public static void bannerWelcome(String[] ss) {
        // Each of these static methods prints the same single line, so calling two of them in a
        // row prints Hello twice.
        System.out.println("Hello");
    }

    public static void echoWelcome(String[] ss) {

        System.out.println("Hello");
    }

    public static void noticeWelcome(String[] ss) {

        System.out.println("Hello");
    }

    public static void printWelcome(String[] ss) {

        System.out.println("Hello");
    }


    // 将检查型异常包装为运行时异常后抛出
    public void failWithNested() {

        // The try block always throws, so the catch always runs and the method never completes
        // normally; the RuntimeException carries the caught Exception as its cause.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwNestedError() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void wrapNestedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void rethrowWrapped() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseWrapped() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void wrapAndRethrow() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void signalFailure() {

        // Wrapping lets callers avoid a throws clause; catching RuntimeException and calling
        // getCause() returns the Exception with message "Failed".
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwAsRuntime() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void escalateFailure() {

        // Any call ends in an unchecked exception, so a statement placed after this method's call
        // in the same block is reached only through a catch or finally.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }


    // 返回当前日期-不带任何格式的字符串或附加信息的简单日期对象
    public Date currentMoment() {
        // A new Date captures the current time in milliseconds since the epoch at construction.
        return new Date();
    }

    public Date freshMoment() {
        // Each call returns a distinct object; two calls in one millisecond give equal but not
        // identical Dates.
        return new Date();
    }

    public void spinTenCycles() {
        // The loop counts i from 0 to 9 with an empty body and exits at 10; no state changes and
        // nothing prints.
        for (int i = 0; i < 10; i++) {

        }
    }

}
