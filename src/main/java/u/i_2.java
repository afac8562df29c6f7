// Coil's FileDescriptorCounter (coil.util, internal there): the open file descriptors of this process, recounted
// now and then; a is the lock, b the /proc/self/fd folder, c the calls since the last count, d its time, e its result.
package u;

import java.io.File;

public final class i_2 {
    public static final Object a = new Object();
    public static final File b = new File("/proc/self/fd");
    public static int c = 30;
    public static long d = 0L;
    public static boolean e = true;
}
