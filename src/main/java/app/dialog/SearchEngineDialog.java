/*
 * Builds a draggable bottom sheet that lists user-agent configurations, marks the selected one and
 * passes a tapped entry to a callback. List order drives both the checked index and the rows, so
 * the two loops must walk the same list. Taps go to SheetItemClickListener, which passes the
 * chosen entry on and closes the sheet, and a cancel button in the footer also closes it. A
 * separate static table maps engine numbers to icon drawables.
 */
package app.dialog;

import android.util.SparseIntArray;
import android.view.LayoutInflater;

import com.mivovex.android.rocketbrowser.databinding.LayoutBottomSheetCancelBinding;
import com.mivovex.android.rocketbrowser.ui.BaseActivity;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bottomsheet.ListSheetBuilder;
import app.bottomsheet.SheetListItem;
import extensions.ViewExtensionsKt;
import callback.FontSizeCallback;
import j1.UserAgentConfig;
import menu.SheetDismissAction;
import app.runtime.Intrinsics;
import skin.SkinManager;
import unnamed.DefaultCallback;

public final class SearchEngineDialog {

    public static final SparseIntArray ENGINE_ICONS;
    /** ENGINE_ICONS under the name the menu's sheets read it by. */
    public static final SparseIntArray selectionMap;

    static {
        // Keys 1 to 6 map to engine icons; SparseIntArray.get returns 0 for any other key unless a
        // default is given.
        SparseIntArray obj = new SparseIntArray();
        obj.put(1, R.drawable.icon_engine_baidu);
        obj.put(2, R.drawable.icon_engine_360);
        obj.put(3, R.drawable.icon_engine_wuzhui);
        obj.put(4, R.drawable.icon_engine_bing);
        obj.put(5, R.drawable.icon_engine_kuake);
        obj.put(6, R.drawable.icon_engine_google);
        ENGINE_ICONS = obj;
        // Both fields refer to the same array, so a put through one is visible through the other.
        selectionMap = obj;
    }

    public static QMUIBottomSheet showSearchEngineSheet(BaseActivity baseActivity, List list, FontSizeCallback onItemClick) {
        // 找到当前选中项的下标，没有则为 -1
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // If no entry is selected, i ends at -1. With [A, B(selected), C(selected)] the
                // loop stops at the first match, so i is 1.
                i = -1;
                break;
            }
            if (((UserAgentConfig) it.next()).selected) {
                break;
            }
            i++;
        }
        LayoutBottomSheetCancelBinding binding = LayoutBottomSheetCancelBinding.bind(LayoutInflater.from(baseActivity)
                .inflate(R.layout.layout_bottom_sheet_cancel, null, false));
        ListSheetBuilder bottomSheetBuilder = new ListSheetBuilder(baseActivity, true);
        bottomSheetBuilder.allowDrag = true;
        // Converts 15 dp to pixels and truncates the result: a density of 2.75 gives 41.25, which
        // is stored as 41.
        bottomSheetBuilder.radius = (int) (15 * baseActivity.getResources().getDisplayMetrics().density);
        bottomSheetBuilder.skinManager = SkinManager.defaultInstance(baseActivity);
        bottomSheetBuilder.checkedIndex = i;
        CharSequence string = baseActivity.getResources().getText(R.string.text_ua_setting);
        Intrinsics.k(string, "resources.getText(stringResId)");
        bottomSheetBuilder.title = string;
        bottomSheetBuilder.gravityCenter = true;
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            UserAgentConfig userAgentConfig = (UserAgentConfig) it2.next();
            // Each row's tag is the config id as text and its label is the name, so tags follow
            // ids, not positions.
            bottomSheetBuilder.items.add(new SheetListItem(String.valueOf(userAgentConfig.id), userAgentConfig.name));
        }
        bottomSheetBuilder.needRightMark = true;
        // The footer list can be null on a new builder, so it is created before the cancel layout
        // is added.
        if (bottomSheetBuilder.footerViews == null) {
            bottomSheetBuilder.footerViews = new ArrayList();
        }
        bottomSheetBuilder.footerViews.add(binding.getRoot());
        // Kind 0 with this same list lets the tapped index select the matching config.
        bottomSheetBuilder.onItemClickListener = new SheetItemClickListener(onItemClick, list, 0);
        bottomSheetBuilder.onDismissListener = new DismissListener(DefaultCallback.instance, 0);
        // The sheet must exist before the cancel button is wired, because the dismiss action needs
        // a reference to it.
        QMUIBottomSheet sheet = bottomSheetBuilder.build();
        QMUIRoundButton cancelButton = binding.btnCancel;
        Intrinsics.k(cancelButton, "btnCancel");
        ViewExtensionsKt.setOnClick(cancelButton, new SheetDismissAction(sheet, 5));
        return sheet;
    }
}
