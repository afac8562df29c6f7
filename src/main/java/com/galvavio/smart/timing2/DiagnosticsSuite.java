/*
 * Collects diagnostic methods that share no state. The raiseFailure variants always throw a
 * RuntimeException wrapping a checked Exception. The reportClockDirection variants compare two
 * wall-clock readings and print one of three lines. The static printGreeting variants print
 * "Hello", the currentDate variants return a new Date, and the spinCounter variants loop ten times
 * with an empty body. The class has no fields, so each method stands alone and call order does not
 * matter.
 */
package com.galvavio.smart.timing2;

import java.util.Date;

public class DiagnosticsSuite
{
    /**
     * Always throws. Catching the checked Exception and rethrowing it unchecked means neither this
     * method nor its callers must declare or handle a checked exception.
     */
    public void raiseFailure()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            // The wrapper's message comes from the cause's toString, giving "java.lang.Exception:
            // Failed", while getCause() returns the Exception itself.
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

    public void reportClockDirection()
    {
        // Both comparisons below share one clock reading, so the "<" test and the "==" test
        // see the same instant.
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // Possible only when the system clock is set back between readings, for example time1 =
        // 1000 and a second reading of 995, since currentTimeMillis tracks wall time.
        if (nowMillis < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (nowMillis == time1)
        {
            // Printed when the second reading equals time1, for example time1 = 1000 and the
            // reading is still 1000 within the same millisecond.
            System.out.println("Time stood still!");
        } else
        {
            // Reached for any second reading above time1, such as 1000 then 1002.
            System.out.println("Ok, time still moving forward");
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

    public void reportClockDirection2()
    {
        long time1 = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // The else-if order means the "==" test runs only after "<" fails, so exactly one line is
        // printed per call.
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

    public void raiseFailure8()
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

    public void raiseFailure9()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure10()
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

    /**
     * Static and callable without an instance. The same "Hello" line is printed for any args
     * value, including null or an empty array.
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
     * Each call makes a new mutable Date stamped at call time, so callers do not share one object.
     */
    public Date currentDate()
    {
        return new Date();
    }

    public Date currentDate2()
    {
        return new Date();
    }

    public void spinCounter()
    {
        // Counts i from 0 to 9 with an empty body and stops when i = 10. Nothing is printed or
        // stored.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date currentDate3()
    {
        return new Date();
    }

    public void spinCounter2()
    {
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

    public void spinCounter3()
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
        // Same as currentDate: every call returns its own new Date.
        return new Date();
    }
}
