/*
 * Groups independent diagnostic methods that share no state. The reportClockDirection variants
 * each take two wall-clock readings and print one of three lines by comparing them. The
 * raiseFailure variants always throw an unchecked exception that wraps a checked one. The static
 * printGreeting variants print a fixed line, the currentDate variants return a fresh Date, and the
 * spinCounter variants run an empty ten-step loop. The class declares no fields, so no call
 * depends on an earlier one and the methods can be called in any order.
 */
package com.galvavio.smart.timing2;

import java.util.Date;

public class ClockDiagnostics
{
    /**
     * Prints one line per call. Two readings are taken: time1, and one that the "<" test and,
     * if that fails, the "==" test both use.
     */
    public void reportClockDirection()
    {
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the system wall clock rather than a steady counter.
        // This branch can therefore be taken if the system time is set back between the two
        // readings, for example time1 = 5000 and a second reading of 4990 after an adjustment.
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            System.out.println("Time stood still!");
        } else
        {
            // Reached only when the second reading has moved on past time1, for
            // example 1000, 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so the method needs no throws clause and callers are not forced to catch
     * anything.
     */
    public void raiseFailure()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            // The RuntimeException(Throwable) constructor takes its message from the cause's
            // toString, so callers see "java.lang.Exception: Failed", and getCause() returns the
            // original Exception.
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure2()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDirection2()
    {
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // "==" is tested only after "<" has failed, so the if/else chain prints exactly one of the
        // three lines per call.
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection3()
    {
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection4()
    {
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection5()
    {
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection6()
    {
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection7()
    {
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure3()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure4()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDirection8()
    {
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure5()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so no instance is needed. println adds the platform line separator after "Hello",
     * and the same line is printed whatever args holds, null or empty included.
     */
    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args)
    {
        System.out.println("Hello");
    }

    public Date currentDate()
    {
        // Each call builds a new Date holding the time at the moment of construction. Two calls
        // therefore give two separate mutable objects, and changing one with setTime leaves the
        // other as it was.
        return new Date();
    }

    public void spinCounter()
    {
        // The loop body is empty, so the method only counts i from 0 to 9, prints nothing and
        // returns. The test i < 10 fails on the eleventh check, when i = 10.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date currentDate2()
    {
        return new Date();
    }

    public void spinCounter2()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date currentDate3()
    {
        return new Date();
    }

    public Date currentDate4()
    {
        return new Date();
    }

    public Date currentDate5()
    {
        return new Date();
    }

    public Date currentDate6()
    {
        return new Date();
    }

    public Date currentDate7()
    {
        return new Date();
    }

    public Date currentDate8()
    {
        // Behaves like currentDate: a new Date stamped at call time, not shared with any earlier
        // result.
        return new Date();
    }

    public void spinCounter3()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinCounter4()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinCounter5()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinCounter6()
    {
        // Like spinCounter, this runs ten empty iterations and has no effect visible outside the
        // method.
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
