// kotlin.collections.EmptyList under its obfuscated name: a_5 is the library's empty list.
package f8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a0_2 {
    public static final List a_5 = CollectionsKt.emptyList();
}
