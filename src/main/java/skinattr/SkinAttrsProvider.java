// com.qmuiteam.qmui.skin.defaultAttr.IQMUISkinDefaultAttrProvider: getDefaultSkinAttrs() names the skin keys a view
// takes and the theme attributes they come from.
package skinattr;

import com.qmuiteam.qmui.skin.defaultAttr.IQMUISkinDefaultAttrProvider;

public interface SkinAttrsProvider extends IQMUISkinDefaultAttrProvider {
}
