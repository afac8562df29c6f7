/*
 * Holds diagnostic methods that share no state. The reportClockDirection variants read
 * System.currentTimeMillis twice and print whether the second reading is lower, equal or higher.
 * The raiseFailure variants always end by throwing a RuntimeException that wraps a checked
 * Exception. The many static printGreeting variants each print "Hello", the currentDate variants
 * return a new Date, and spinCounter runs an empty ten-step loop. With no fields, calls are
 * independent and may come in any order.
 */
package com.galvavio.smart.timing2;

import java.util.Date;

public class GreetingProbes
{
    public void reportClockDirection()
    {
        // time1 is kept first. The tests below share one more clock reading, so two readings
        // are taken per call.
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this line prints only if that clock
        // is set back between the two readings, for example time1 = 2000 and a second reading of
        // 1990.
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            // Example: time1 = 2000 and the second reading is also 2000 because both fell within
            // one millisecond.
            System.out.println("Time stood still!");
        } else
        {
            // Covers any second reading greater than time1; a second reading equal to it
            // prints the line above.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection2()
    {
        long time1 = System.currentTimeMillis();
        // Two separate calls are needed, since comparing one reading with itself would always
        // print "Time stood still!".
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

    /**
     * Never returns normally. Wrapping the checked Exception lets the method throw without a
     * throws clause, and callers may catch RuntimeException or let it propagate.
     */
    public void raiseFailure()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            // RuntimeException(Throwable) sets its message to the cause's toString, so the thrown
            // exception reads "java.lang.Exception: Failed" and getCause() returns the original.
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
     * Static, so it runs without a GreetingProbes instance. It prints "Hello" and a line separator
     * regardless of args, even when args is null.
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

    public static void printGreeting9(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args)
    {
        // Prints the same single line as printGreeting.
        System.out.println("Hello");
    }

    /**
     * Every call constructs a new Date stamped with the current time. Because Date is mutable,
     * returning a fresh object keeps one caller's changes from reaching another.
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
        // The empty loop runs for i = 0 to 9 and ends when i becomes 10. There is no output or
        // lasting effect.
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

    public Date currentDate6()
    {
        // Like currentDate, this returns a new Date on each call.
        return new Date();
    }
}
