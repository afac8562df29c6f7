/*
 * Holds standalone demos with no fields and no calls between methods. The failWith methods throw a
 * checked Exception and rethrow it wrapped in a RuntimeException. The check methods compare two
 * back-to-back System.currentTimeMillis reads and print one of three lines. Hail methods print
 * "Hello", and wait methods count a local int to ten. Each call works alone, so any order gives
 * the same kind of result.
 */
package com.galvavio.smart.demo4;

/**
 * With no fields and only the default constructor, one instance can serve every call, since no
 * method writes shared state.
 */
public class TimeChecks {

    /**
     * The try always throws, so the method never returns normally; callers receive a
     * RuntimeException and can reach the original Exception, with message "Failed", through
     * getCause().
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing e unwrapped would force a throws Exception clause on the method; the
            // unchecked wrapper avoids it.
            throw new RuntimeException(e);
        }
    }

    public void failWithIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes two readings of the wall clock; t holds only the first.
     */
    public void checkDrift() {
        long t = System.currentTimeMillis();
        // This read is reused by the next test. For example, if t is 500 and this read is 500,
        // "stood still" prints; if it is 501, the else branch prints "moving forward".
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check as checkDrift with its own pair of reads, so one call's outcome says nothing
     * about the next.
     */
    public void checkJump() {
        long t = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // A backward clock step lands here, for example t at 800 and nowMillis at 790 after the
        // system time is adjusted.
        if (nowMillis < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t) {
            // Equal reads mean both calls returned the same millisecond value, as when they fall
            // within one tick of the clock.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkStall() {
        long t = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap as failWithCause: one Exception is created, caught and handed on as the cause.
     */
    public void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkSkew() {
        long t = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTick() {
        long t = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkPulse() {
        long t = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the two reads and three-way print of checkDrift; only the method name differs.
     */
    public void checkShift() {
        long t = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkLag() {
        long t = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two reads and single printed line as checkDrift.
     */
    public void checkSync() {
        long t = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other failWith methods, ends by throwing a RuntimeException that carries the
     * "Failed" Exception as its cause.
     */
    public void failWithTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of args, so it may be called with an empty array or null and still
     * prints one line.
     */
    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    public static void hailGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void hailCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void hailPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void hailFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void hailVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void hailStranger(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i climbs from 0 to 10 in ten steps; the loop test then fails and the method returns having
     * printed and stored nothing.
     */
    public void waitBrief() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void waitShort() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void waitLong() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void waitSpan() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void waitPause() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same local ten-step count as waitBrief.
     */
    public void waitRound() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
