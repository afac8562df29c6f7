// collections.CollectionUtils (kotlin.collections.CollectionsKt members) under a second name: its static members are inherited.
package collections;

public final class CollectionFunctions extends CollectionUtils {
}
