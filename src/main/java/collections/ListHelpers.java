// collections.CollectionUtils (kotlin.collections.CollectionsKt members) under a third name: its static members are inherited.
package collections;

public final class ListHelpers extends CollectionUtils {
}
