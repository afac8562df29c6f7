/*
 * Inflates the browser settings screen and keeps typed references to its top bar and three setting
 * rows. Each row is a LinearLayout paired with the view that shows its value: a text view for font
 * size and for user agent, and a SkinCheckBox for the switch. inflate is the only entry, and every
 * lookup is a single findViewById on the root.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cshzm.hbrowser.R;
import com.mivovex.android.rocketbrowser.views.SkinCheckBox;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityBrowserSettingBinding implements ViewBinding {
    public final LinearLayout root;
    public final QMUITopBarLayout topBar;
    public final LinearLayout rowFontSize;
    public final AppCompatTextView fontSizeText;
    public final LinearLayout rowUserAgent;
    public final AppCompatTextView userAgentText;
    public final LinearLayout rowSwitch;
    public final SkinCheckBox settingSwitch;

    /**
     * A field is left null when the layout has no view with its id; no lookup here throws.
     */
    private ActivityBrowserSettingBinding(LinearLayout root) {
        this.root = root;
        this.topBar = root.findViewById(R.id.top_bar);
        this.rowFontSize = root.findViewById(R.id.row_font_size);
        this.fontSizeText = root.findViewById(R.id.font_size_text);
        this.rowUserAgent = root.findViewById(R.id.row_user_agent);
        this.userAgentText = root.findViewById(R.id.user_agent_text);
        this.rowSwitch = root.findViewById(R.id.row_switch);
        this.settingSwitch = root.findViewById(R.id.setting_switch);
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivityBrowserSettingBinding inflate(LayoutInflater inflater) {
        return new ActivityBrowserSettingBinding((LinearLayout) inflater.inflate(R.layout.activity_browser_setting, null, false));
    }
}
