// kotlin.collections.CollectionsKt members under an obfuscated name (E0 = collectionSizeOrDefault(10)).
package f8;

import kotlin.collections.CollectionsKt;

public final class v_2 {
    private v_2() {
    }

    public static <T> int E0(Iterable<? extends T> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
