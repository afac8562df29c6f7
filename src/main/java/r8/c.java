// kotlin.jvm.functions.Function1 under its obfuscated name: invoke(Object) is Function1.invoke.
package r8;

import kotlin.jvm.functions.Function1;

public interface c extends Function1<Object, Object> {
}
