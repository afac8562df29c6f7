/*
 * Groups demo methods that compare two back-to-back wall-clock readings and print one of three
 * lines, methods that always throw a RuntimeException wrapping an Exception, static methods that
 * print Hello, empty ten-step loops, and methods that return a new Date. No fields exist, so each
 * method works alone and needs no set-up call.
 */
package com.galvavio.smart.demo3;

import java.util.Date;

public class SampleTasksB {
    //TIME—TIMESTAMPS AND CLOCK BEHAVIOR
    public void reportClockOrder() {

        // This first reading is the reference that the later reading is compared against.
        long countA = System.currentTimeMillis();
        // The equality test reuses this test's reading, so it passes whenever this test saw an equal
        // time.
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < countA) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countA) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportClockTrend() {

        long countA = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Only one message prints per call; a smaller second reading means the wall clock was
        // moved back between the two reads.
        if (nowMillis < countA) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countA) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportClockStall() {
        // Readings 5000 and 5002 fail both the "<" and "==" tests, so the final else prints "Ok,
        // time still moving forward".
        long countB = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < countB) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countB) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportClockPhase() {
        long countB = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < countB) { System.out.println("Time travelling, woo hoo!"); }
        else if (nowMillis == countB) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    // 将检查型异常包装为运行时异常后抛出
    public void rethrowAsWrapped() {

        // The catch block receives the Exception just thrown and throws a RuntimeException with it
        // as the cause, so the method always ends by throwing and its stack trace shows both
        // exceptions.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedError() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseWrappedError() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void escalateWrapped() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void wrapErrorAsRuntime() {

        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void signalWrappedError() {

        // Callers that need the message "Failed" must read it from getCause(), since the wrapper
        // is built from the cause alone.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    // 《从标准打印输出中打印“ Hello”的无返回值函数》
    public static void printSalute(String[] ss) {

        // Prints Hello followed by a line separator to standard output.
        System.out.println("Hello");
    }

    public static void showSalute(String[] ss) {

        System.out.println("Hello");
    }

    public static void sayGreeting(String[] ss) {

        System.out.println("Hello");
    }

    public static void announceSalute(String[] ss) {

        System.out.println("Hello");
    }

    public void idleTenCycles() {
        // i runs 0 through 9 and the loop ends when i reaches 10; the empty body leaves no state
        // changed.
        for (int i = 0; i < 10; i++) {}
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenLoops() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busyLoopTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    public void runTenLoops() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    // 返回当前日期-不带任何格式的字符串或附加信息的简单日期对象
    public Date currentStamp() {
        // Each call allocates a new Date set to the current time in milliseconds.
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date nowStamp() {
        return new Date();
    }

    public Date makeDateValue() {
        return new Date();
    }

    public Date newDateValue() {
        return new Date();
    }

    public Date makeStamp() {
        // Returns a new object every call, so callers share no Date instance.
        return new Date();
    }

}
