// kotlin.text.StringsKt members under the names the home adapters use; isBlank is a9.j_2's, inherited.
package strings;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringFunctions extends a9.j_2 {

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
