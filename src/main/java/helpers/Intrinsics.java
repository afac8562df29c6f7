// kotlin.collections.CollectionsKt.listOf under a project name.
package helpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Intrinsics {

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
