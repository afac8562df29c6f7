// com.qmuiteam.qmui.skin.IQMUISkinHandlerView: handle(QMUISkinManager, int, Theme, SimpleArrayMap).
package skin;

import com.qmuiteam.qmui.skin.IQMUISkinHandlerView;

public interface SkinHandler extends IQMUISkinHandlerView {
}
