// kotlin.text.StringsKt members under obfuscated names (and, as a9.StringExtensions, under their own names).
package a9;

import java.util.List;

import kotlin.text.StringsKt;

public class j_2 {

    /**
     * True when other occurs anywhere in text; with ignoreCase true, letters match regardless of
     * case.
     */
    public static boolean Y(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * True for empty text or text of whitespace only.
     */
    public static boolean l0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Splits on any of the delimiters, case-sensitive and with limit 0 (no limit): "a,b" with ","
     * gives [a, b], and text without a delimiter comes back as one element.
     */
    public static List<String> y0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean A0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * The part after the first delimiter, or missingDelimiterValue when it is absent: "k=v" with
     * "=" gives "v".
     */
    public static String D0(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String E0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String F0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    /**
     * Passing text as the missing value returns a string without the delimiter whole: "a.b.c" with
     * '.' gives "a.b", "abc" gives "abc".
     */
    public static String G0(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // The third argument is the default-argument mask of lastIndexOf$default; the callers pass 6
    // (startIndex and ignoreCase at their defaults).
    public static int lastIndexOf(CharSequence text, String string, int defaultsMask) {
        // Searches backward from the last index, case-sensitive: "a/b/c" with "/" gives 3, and -1
        // when string is absent.
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
