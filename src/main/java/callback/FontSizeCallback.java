package callback;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback (font size picked, item clicked, value changed); a Kotlin (Any?) -> Any?,
 * invoke(Object) is Function1.invoke.
 */
public interface FontSizeCallback extends Function1<Object, Object> {
}
