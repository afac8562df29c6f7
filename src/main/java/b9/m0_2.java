// Hands on to kotlinx.coroutines.Dispatchers (b = Dispatchers.IO).
package b9;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class m0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
