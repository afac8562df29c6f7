// kotlin.collections.ArraysKt members under an obfuscated name (g1 = toList).
package f8;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class t_2 {
    private t_2() {
    }

    public static <T> List<T> g1(T[] array) {
        return ArraysKt.toList(array);
    }
}
