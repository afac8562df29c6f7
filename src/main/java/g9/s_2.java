// Hands on to kotlinx.coroutines.Dispatchers.getMain() (the main dispatcher kotlinx.coroutines.internal.MainDispatcherLoader loads).
package g9;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class s_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
