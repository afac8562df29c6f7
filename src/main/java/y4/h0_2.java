// kotlin.jvm.internal.Intrinsics, kotlin.LazyKt and kotlin.collections.CollectionsKt members under obfuscated names; F is QMUIResHelper.getAttrDrawable.
package y4;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class h0_2 {

    /** QMUIResHelper.getAttrDrawable: the drawable a theme attribute names. */
    public static android.graphics.drawable.Drawable F(android.content.Context context, int attr, android.content.res.Resources.Theme theme) {
        return com.qmuiteam.qmui.util.QMUIResHelper.getAttrDrawable(context, theme, attr);
    }

    /** Intrinsics.sanitizeStackTrace: the frames up to the last one of classNameToDrop are dropped. */
    public static void q0(String classNameToDrop, Throwable throwable) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (classNameToDrop.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
    }

    public static void l(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void o(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void y0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static kotlin.Lazy X(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static kotlin.Lazy Y(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> List<T> Z(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> a0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // The app's own helpers that share this obfuscated class: a debug log line, a log tag, and the
    // app's alias code (its channel), which the agreement links and the launch event carry.
    public static void s(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static String A(String tag) {
        return tag;
    }

    public static String I(android.content.Context context) {
        return startup.ConfigHolder.getConfig().getChannel();
    }
}
