/*
 * Holds the two views of one category's link grid, the root and its RecyclerView. The constructor
 * stores the views it is given without looking anything up, and getRoot returns the root so a
 * caller can place the page.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of fragment_item_link_short_cut: the link grid of one category.
 */
public final class FragmentItemLinkShortCutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rcvFragmentItemLinkShortCut;

    /**
     * Neither argument is checked for null, so a null passed here stays in the field and reaches
     * every user of the binding.
     */
    public FragmentItemLinkShortCutBinding(ConstraintLayout root, RecyclerView rcvFragmentItemLinkShortCut) {
        this.root = root;
        this.rcvFragmentItemLinkShortCut = rcvFragmentItemLinkShortCut;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
