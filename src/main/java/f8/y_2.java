// kotlin.collections.CollectionsKt members under obfuscated names.
package f8;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class y_2 {

    public static <T> List<T> k1(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> T V0(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T b1(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> Set<T> r1(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
