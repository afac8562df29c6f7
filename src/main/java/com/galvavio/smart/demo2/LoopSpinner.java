/*
 * Gathers stand-alone public methods with no fields or shared state. Clock checks take two
 * System.currentTimeMillis readings and print which way time appeared to move. Rethrow methods
 * always throw a RuntimeException wrapping a checked Exception, static methods print Hello, and
 * spinLoop methods count through ten empty iterations. Unlike the other classes in this package,
 * it imports nothing and has no method that returns a Date.
 */
package com.galvavio.smart.demo2;

public class LoopSpinner {
    /**
     * Returns nothing; its only effect is one line written to System.out.
     */
    public void checkClockDirection1() {
        // Taken first; the next reading can be smaller only if the clock is set back.
        long t1 = System.currentTimeMillis();
        // Both tests share one more currentTimeMillis call. The outcome depends on that read,
        // a single snapshot.
        long nowMillis = System.currentTimeMillis();
        // Example: t1 = 7000 with nowMillis = 7000 fails this test and matches the else-if, which
        // prints the second message.
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            // Reached whenever the fresh reading was neither below nor equal to t1.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Any caller must be ready for a RuntimeException, because the method cannot complete
     * normally.
     */
    public void rethrowAsRuntime1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, so the message Failed survives in the
            // exception chain shown by a stack trace.
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call takes fresh readings, so the printed line may differ between calls.
     */
    public void checkClockDirection2() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowAsRuntime3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each checkClockDirection method here holds its own copy of this logic, so changing the
     * comparison in one leaves the others as they are.
     */
    public void checkClockDirection3() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection4() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call; the new exception is created and thrown inside the catch, so nothing
     * later in the method runs.
     */
    public void rethrowAsRuntime6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection5() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowAsRuntime7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection6() {
        long t1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (nowMillis == t1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static; prints Hello followed by a line separator each time it is called.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations, with i from 0 to 9 and an empty body, then returns.
     */
    public void spinLoop1() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop2() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop3() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop4() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop5() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop6() {
        for(int i=0;i<10;i++){
        }
    }

    public void spinLoop7() {
        for(int i=0;i<10;i++){
        }
    }

    /**
     * Same loop as spinLoop1; each spinLoop method holds its own literal bound of 10.
     */
    public void spinLoop8() {
        for(int i=0;i<10;i++){
        }
    }

}
