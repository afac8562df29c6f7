/*
 * Checks the sample GreetingPrinter methods by what they print, return or throw. The printing
 * methods run through printed, which captures standard output. The others are checked by their
 * returned date, the cause of their exception, or whether they finish within the timeout.
 */
package com.galvavio.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.galvavio.smart.demo2.GreetingPrinter;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import org.junit.Test;

/** One test a purpose of the sample classes. */
public class SampleJobsTest {

    /**
     * Runs the action with System.out pointed at an in-memory buffer and returns what it printed.
     */
    private static String printed(Runnable action) {
        PrintStream old = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            // Restoring in finally means a throwing action still leaves later tests printing to
            // the real console.
            System.setOut(old);
        }
        // Trimming drops the line terminator println adds, so "Hello" compares exactly.
        return buffer.toString().trim();
    }

    @Test
    public void greetingPrintsItsLine() {
        assertEquals("Hello", printed(() -> GreetingPrinter.printGreeting1(new String[0])));
    }

    @Test
    public void clockCheckPrintsOneOfItsThreeLines() {
        String line = printed(() -> new GreetingPrinter().checkClockDirection1());
        assertTrue(line, Arrays.asList("Time travelling, woo hoo!", "Time stood still!",
                "Ok, time still moving forward").contains(line));
    }

    @Test
    public void dateGetterReturnsTheCurrentDate() {
        // The date must fall between the clock readings taken before and after the call.
        long before = System.currentTimeMillis();
        Date date = new GreetingPrinter().currentDate1();
        assertTrue(date.getTime() >= before && date.getTime() <= System.currentTimeMillis());
    }

    @Test
    public void wrappedFailureThrowsRuntimeExceptionWithCause() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> new GreetingPrinter().rethrowAsRuntime1());
        assertEquals("Failed", e.getCause().getMessage());
    }

    /**
     * The timeout turns a loop that never returns into a failure rather than a hung test run.
     */
    @Test(timeout = 5000)
    public void loopReturns() {
        new GreetingPrinter().spinLoop1();
    }
}
