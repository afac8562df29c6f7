// kotlin.jvm.functions.Function3 under its obfuscated name: invoke(Object, Object, Object) is Function3.invoke.
package r8;

import kotlin.jvm.functions.Function3;

public interface f extends Function3<Object, Object, Object, Object> {
}
