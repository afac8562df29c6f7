// com.qmuiteam.qmui.skin.QMUISkinManager.defaultInstance(Context) under each name the files call it by, and QMUISkinHelper.setSkinValue.
package skin;

import android.content.Context;
import android.view.View;

import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;

import kotlin.jvm.functions.Function1;

/**
 * This class gives Java callers static entry points. Its five getters have the same body,
 * QMUISkinManager.defaultInstance(context), and differ only in name.
 */
public final class SkinManager {
    /**
     * The constructor is private, so the class is used only through its static members.
     */
    private SkinManager() {
    }

    public static QMUISkinManager getInstance(Context context) {
        return QMUISkinManager.defaultInstance(context);
    }

    public static QMUISkinManager defaultInstance(Context context) {
        return QMUISkinManager.defaultInstance(context);
    }

    public static QMUISkinManager from(Context context) {
        return QMUISkinManager.defaultInstance(context);
    }

    public static QMUISkinManager forContext(Context context) {
        return QMUISkinManager.defaultInstance(context);
    }

    public static QMUISkinManager getDefault(Context context) {
        return QMUISkinManager.defaultInstance(context);
    }

    // The block fills a QMUISkinValueBuilder (skin.SkinBuilder), which is then set on the view.
    public static void applySkin(View view, Function1<? super QMUISkinValueBuilder, ?> block) {
        // The Kotlin function is turned into the library's builder callback by a method reference,
        // so the block fills the builder QMUISkinHelper passes in.
        QMUISkinHelper.setSkinValue(view, block::invoke);
    }
}
