// kotlin.coroutines.CoroutineContext.Key under its obfuscated name: the name is a subtype.
package i8;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Key<CoroutineContext.Element> {
}
