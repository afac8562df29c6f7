/*
 * Collects standalone demo methods of five kinds: ones that read System.currentTimeMillis twice
 * and print how the second reading compares with the first, ones that throw a checked Exception
 * wrapped in a RuntimeException, static ones that print Hello, ones that return a new Date, and
 * ones that run an empty ten-step loop. The class has no fields and no method calls another, so
 * calls can come in any order.
 */
package com.galvavio.smart.demo3;

import java.util.Date;

public class SampleTasksA {
    //TIME—TIMESTAMPS AND CLOCK BEHAVIOR
    public void reportClockState() {
        // Read first so the next reading can be ordered against it; currentTimeMillis follows the
        // wall clock, which can be set back, so a later read may still give a smaller number.
        long countA = System.currentTimeMillis();

        // Both conditions compare one further reading, so the equality test uses the same reading
        // as the first test.
        long nowMillis = System.currentTimeMillis();
        // The if/else-if/else chain prints exactly one line: readings 1000 then 1000 take the
        // middle branch, and 1000 then 1001 take the last.
        if (nowMillis < countA) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countA) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportClockPhase() {

        long countB = System.currentTimeMillis();
        // The value stored here is the fixed reference; both later tests compare one further
        // reading against it.
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < countB) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countB) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Two reads taken back to back often land in the same millisecond, so "Time stood still!" is a
     * frequent result here.
     */
    public void reportClockPhaseB() {

        long countB = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < countB) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countB) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportTimeFlow() {

        long countB = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < countB) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countB) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    // 将检查型异常包装为运行时异常后抛出
    public void wrapFailureAsRuntime() {

        // The Exception is thrown and caught inside the same block, so the method never returns
        // normally; callers get a RuntimeException whose getCause() is the Exception with message
        // "Failed", and need no throws clause.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void signalWrappedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWithRuntime() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWrapped() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void wrapAndThrow() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWithWrapped() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseWrappedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailureWrapped() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Every call ends in an unchecked exception, so statements after a call to this method in the
     * same try block never run.
     */
    public void rethrowAsRuntime() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    // 《从标准打印输出中打印“ Hello”的无返回值函数》
    public static void printHello(String[] ss) {

        // println adds the line separator after Hello; being static, the method runs without an
        // instance of the class.
        System.out.println("Hello");
    }

    public static void announceHello(String[] ss) {

        System.out.println("Hello");
    }

    public static void sayHello(String[] ss) {

        System.out.println("Hello");
    }

    public static void displayGreeting(String[] ss) {

        System.out.println("Hello");
    }

    public static void greetWorld(String[] ss) {

        System.out.println("Hello");
    }

    public static void printGreeting(String[] ss) {

        System.out.println("Hello");
    }

    public static void showHello(String[] ss) {

        System.out.println("Hello");
    }

    // 返回当前日期-不带任何格式的字符串或附加信息的简单日期对象
    public Date freshDate() {
        // Each call builds a new Date holding the milliseconds since the epoch at construction, so
        // a caller can change the returned object without affecting any other caller's value.
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleTenTimes() {
        // The body is empty, so the loop only counts i from 0 to 9 and stops when i reaches 10;
        // nothing is stored or printed.
        for (int i = 0; i < 10; i++) {}
    }

    public void idleTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busyLoopTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date newTimestamp() {
        // Two calls in the same millisecond give equal but distinct Date objects.
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

}
