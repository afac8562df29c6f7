/*
 * Inflates the feedback form and keeps typed references to its top bar, three type text views, the
 * edit text for the message, and the submit button. The private constructor finds each view once
 * with findViewById on the root. inflate is the only entry and returns the binding with its root
 * not attached to any parent.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final LinearLayout root;
    public final QMUITopBarLayout topBar;
    public final AppCompatTextView typeSuggestion;
    public final AppCompatTextView typeProblem;
    public final AppCompatTextView typeOther;
    public final AppCompatEditText content;
    public final QMUIRoundButton btnSubmit;

    /**
     * A view missing from the layout leaves its field null; nothing here throws.
     */
    private ActivityFeedbackBinding(LinearLayout root) {
        this.root = root;
        this.topBar = root.findViewById(R.id.top_bar);
        this.typeSuggestion = root.findViewById(R.id.type_suggestion);
        this.typeProblem = root.findViewById(R.id.type_problem);
        this.typeOther = root.findViewById(R.id.type_other);
        this.content = root.findViewById(R.id.content);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params.
        return new ActivityFeedbackBinding((LinearLayout) inflater.inflate(R.layout.activity_feedback, null, false));
    }
}
