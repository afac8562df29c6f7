// Hands on to kotlinx.coroutines: c = CoroutineScope(context), g = SupervisorJob(); J = the text with one span over all of it.
package b9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class d0_2 {
    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CompletableJob g() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** The device report's flag text (the app's own helper under this name): "1" for true, "0" for false. */
    public static String W(boolean value) {
        return value ? "1" : "0";
    }

    public static CharSequence J(CharSequence text, Object span) {
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        spannable.setSpan(span, 0, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
