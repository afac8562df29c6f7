// kotlin.jvm.functions.Function1 under the name the files use for a one-argument callback (a font size, a picked
// item, a clicked row): invoke(Object) is Function1.invoke.
package callback;

import kotlin.jvm.functions.Function1;

public interface FontSizeCallback extends Function1<Object, Object> {
}
