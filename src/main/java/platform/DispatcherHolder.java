// Hands on to kotlinx.coroutines.Dispatchers.IO.
package platform;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    /**
     * Read once when the class loads; every reader shares that one dispatcher reference.
     */
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
