// kotlin.io.FilesKt, kotlin.collections.CollectionsKt / ArraysKt / MapsKt members under a project name: each member hands on.
package app.common;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;

public final class CommonExtensions {

    public static String relativePathOf(File file, File base) {
        return FilesKt.toRelativeString(file, base);
    }

    // The last argument is the default-argument mask of copyTo$default; bufferSize is always left
    // at its default (8 KiB).
    public static File copyTo(File source, File target, boolean overwrite, int defaultsMask) {
        return FilesKt.copyTo(source, target, overwrite, 8 * 1024);
    }

    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }
}
