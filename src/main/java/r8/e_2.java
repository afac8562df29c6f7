// kotlin.jvm.functions.Function2 under its obfuscated name: invoke(Object, Object) is Function2.invoke.
package r8;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
}
