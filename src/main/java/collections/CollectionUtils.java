// kotlin.collections.CollectionsKt members under a project name: each member hands on.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class CollectionUtils {

    /**
     * Returns a new list; an empty iterable gives an empty one.
     */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> T last(List<? extends T> items) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.last(items);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        // The cast holds because CollectionsKt.toMutableList copies a Collection into an
        // ArrayList.
        return (ArrayList<T>) CollectionsKt.toMutableList(items);
    }
}
