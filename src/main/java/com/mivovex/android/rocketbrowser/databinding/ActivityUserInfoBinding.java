/*
 * Inflates the user info screen and keeps typed references to its top bar, four rows, and two
 * buttons for logout and account cancellation. Each row (nickname, gender, birthday, retention) is
 * paired with the text view that shows its value. The private constructor finds every view once by
 * id on the root, and the fields are final, so they never change after inflate returns. inflate
 * passes no parent, which leaves the root unattached.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityUserInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final QMUITopBarLayout topBar;
    public final LinearLayout rowNickname;
    public final AppCompatTextView nicknameText;
    public final LinearLayout rowGender;
    public final AppCompatTextView genderText;
    public final LinearLayout rowBirthday;
    public final AppCompatTextView birthdayText;
    public final LinearLayout rowRetention;
    public final AppCompatTextView retentionText;
    public final QMUIRoundButton btnLogout;
    public final QMUIRoundButton btnCancelAccount;

    /**
     * Lookups are plain findViewById calls in field order. A view absent from the layout leaves
     * its field null rather than throwing, unlike the checked inflate of the browser binding.
     */
    private ActivityUserInfoBinding(LinearLayout root) {
        this.root = root;
        this.topBar = root.findViewById(R.id.top_bar);
        this.rowNickname = root.findViewById(R.id.row_nickname);
        this.nicknameText = root.findViewById(R.id.nickname_text);
        this.rowGender = root.findViewById(R.id.row_gender);
        this.genderText = root.findViewById(R.id.gender_text);
        this.rowBirthday = root.findViewById(R.id.row_birthday);
        this.birthdayText = root.findViewById(R.id.birthday_text);
        this.rowRetention = root.findViewById(R.id.row_retention);
        this.retentionText = root.findViewById(R.id.retention_text);
        this.btnLogout = root.findViewById(R.id.btn_logout);
        this.btnCancelAccount = root.findViewById(R.id.btn_cancel_account);
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return new ActivityUserInfoBinding((LinearLayout) inflater.inflate(R.layout.activity_user_info, null, false));
    }
}
