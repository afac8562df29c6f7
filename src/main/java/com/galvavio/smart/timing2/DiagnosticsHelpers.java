/*
 * Holds diagnostic methods that share no state. The reportClockDirection variants compare two
 * System.currentTimeMillis readings and print one of three lines. The raiseFailure variants always
 * throw a RuntimeException wrapping a checked Exception. The static printGreeting variants print a
 * fixed line, the currentDate variants return a new Date, and the spinCounter variants run an
 * empty ten-step loop. With no fields, nothing carries over between calls and the methods can be
 * called in any order.
 */
package com.galvavio.smart.timing2;

import java.util.Date;

public class DiagnosticsHelpers
{
    public void reportClockDirection()
    {
        // time1 is the first saved reading. Both branch tests reuse one more reading rather than
        // calling the clock again.
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Taken only if the system clock is moved back between the two readings, because
        // currentTimeMillis follows wall time rather than a steady counter.
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            System.out.println("Time stood still!");
        } else
        {
            // Any gap of one millisecond or more lands here, for example time1 = 1000 and a second
            // reading of 1003.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection2()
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
     * Never returns normally. The checked Exception is wrapped so no throws clause is needed, and
     * getCause() on the thrown RuntimeException gives back the Exception with message "Failed".
     */
    public void raiseFailure()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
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

    public void reportClockDirection4()
    {
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            // Reached when the second reading still equals time1, which is common when the calls
            // fall within one millisecond.
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations, i = 0 to 9, and exits when i reaches 10. It prints nothing and
     * changes nothing outside the method.
     */
    public void spinCounter()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinCounter2()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Static, so no DiagnosticsHelpers instance is needed. It prints "Hello" on its own line
     * whatever args holds, null included.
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

    /**
     * Returns a separate Date on each call, stamped with the time it was created. Callers may
     * change it without affecting later results.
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
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinCounter7()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinCounter8()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Same ten-step loop as spinCounter: the test i < 10 fails on the eleventh check, when i = 10.
     */
    public void spinCounter9()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
