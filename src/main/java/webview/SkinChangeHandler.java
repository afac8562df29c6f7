package webview;

import android.app.Activity;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Follows the skin of a BaseActivity (kind 1) or BaseFragmentActivity (kind 2): the day skin (1)
 * gets dark status-bar icons, the night skin (2) light ones.
 */
public final class SkinChangeHandler implements QMUISkinManager.OnSkinChangeListener {
    public static final int SKIN_DAY = 1;
    public static final int SKIN_NIGHT = 2;

    public final Activity activity;
    public final int kind;

    public SkinChangeHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void applySkin(int skin) {
        if (skin == SKIN_NIGHT) {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
        }
    }

    @Override
    public void onSkinChange(QMUISkinManager skinManager, int oldSkin, int newSkin) {
        applySkin(newSkin);
    }
}
