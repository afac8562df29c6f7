/*
 * Gathers diagnostic methods that share no state. The raiseFailure variants always throw a
 * RuntimeException around a checked Exception. The reportClockDirection variants compare two
 * wall-clock readings and print one of three lines. The static printGreeting variants print
 * "Hello", the currentDate variants return a new Date, and the spinCounter variants run an empty
 * ten-step loop. No fields exist, so each method is independent of the others and of call order.
 */
package com.galvavio.smart.timing2;

import java.util.Date;

public class LoopDateProbes
{
    /**
     * Always throws. The checked Exception is wrapped in an unchecked one, so no throws clause
     * appears and callers need no try block.
     */
    public void raiseFailure()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            // The wrapper's message is the cause's toString, "java.lang.Exception: Failed", and
            // getCause() gives back the original Exception.
            throw new RuntimeException(e);
        }
    }

    public void reportClockDirection()
    {
        // time1 is read first. Both branch tests below reuse a single second value instead of
        // reading the clock again.
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Reachable only when the system clock is set back between the two calls, since
        // currentTimeMillis reports wall time, for example 3000 then 2998.
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            // Common when both readings fall within the same millisecond, for example both 3000.
            System.out.println("Time stood still!");
        } else
        {
            // Printed whenever neither test matched, that is when the second reading
            // is larger than time1.
            System.out.println("Ok, time still moving forward");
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

    public void reportClockDirection2()
    {
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // As in reportClockDirection, "<" is tested before "==", so one and only one of the three
        // lines is printed.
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

    public void raiseFailure6()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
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

    public void raiseFailure7()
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
     * Static, needing no instance. It prints "Hello" on one line for any args, null included.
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

    public static void printGreeting4(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on each call, stamped with the current time, so callers never share one
     * mutable object.
     */
    public Date currentDate()
    {
        return new Date();
    }

    public Date currentDate2()
    {
        return new Date();
    }

    public Date currentDate3()
    {
        return new Date();
    }

    public void spinCounter()
    {
        // Runs ten empty iterations, i = 0 to 9, and stops when i = 10 fails the test. It prints
        // nothing and changes no state.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date currentDate4()
    {
        return new Date();
    }

    public Date currentDate5()
    {
        return new Date();
    }

    public void spinCounter2()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date currentDate6()
    {
        return new Date();
    }

    public Date currentDate7()
    {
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
        // Same empty ten-step loop as spinCounter, with no output.
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
