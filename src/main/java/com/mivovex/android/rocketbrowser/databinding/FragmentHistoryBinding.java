/*
 * Plain holder for the history list page, with the same shape as the favorites binding. The
 * constructor takes nine arguments, fills thirteen final fields from them without null checks, and
 * getRoot returns the constraint root. The edit action bar is a ConstraintLayout Flow helper. The
 * empty-view fields hold a nested LayoutEmptyBinding rather than a single view.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding of fragment_history; the page builds it in onCreateView. The select-all box, the search
 * box and the empty view are read under several names, each field holding the same view.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QMUIAlphaImageButton btnCancelSearch;
    public final QMUIRoundButton btnDelete;
    public final AppCompatButton btnDone;
    public final AppCompatCheckBox btnSelectAll;
    public final AppCompatCheckBox selectAll;
    public final AppCompatCheckBox cbSelectAll;
    public final Flow editActionBar;
    public final AppCompatEditText editSearch;
    public final AppCompatEditText etSearch;
    public final LayoutEmptyBinding emptyView;
    public final LayoutEmptyBinding layoutEmpty;
    public final RecyclerView recyclerView;

    /**
     * Aliases are final and copied from one parameter, so they stay identical for the object's
     * life. Unchecking cbSelectAll unchecks btnSelectAll, and text typed into etSearch is the text
     * of editSearch. Passing null for editSearch makes both search fields null.
     */
    public FragmentHistoryBinding(ConstraintLayout rootView, QMUIAlphaImageButton btnCancelSearch, QMUIRoundButton btnDelete,
            AppCompatButton btnDone, AppCompatCheckBox btnSelectAll, Flow editActionBar, AppCompatEditText editSearch,
            LayoutEmptyBinding emptyView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnCancelSearch = btnCancelSearch;
        this.btnDelete = btnDelete;
        this.btnDone = btnDone;
        this.btnSelectAll = btnSelectAll;
        this.selectAll = btnSelectAll;
        this.cbSelectAll = btnSelectAll;
        this.editActionBar = editActionBar;
        this.editSearch = editSearch;
        this.etSearch = editSearch;
        // emptyView and layoutEmpty share one nested binding, so views found through either name
        // are the same objects.
        this.emptyView = emptyView;
        this.layoutEmpty = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
