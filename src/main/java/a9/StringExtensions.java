// a9.j_2 (kotlin.text.StringsKt members) under a second name: its static members are inherited.
package a9;

public final class StringExtensions extends j_2 {
}
