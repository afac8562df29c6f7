/*
 * Holds every view of the browser home page: the action, collect, scan and search controls, and
 * three marquee rows, each with a source label and a more image. It also holds a dot indicator, a
 * feed ad container, a progress bar, a list and the search text. The constructor only stores what
 * it is given and checks nothing. The constraint root is kept twice, as root and contentView, and
 * getRoot returns it typed as View.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.stx.xmarqueeview.XMarqueeView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of fragment_browser; BrowserFragment.onCreateView looks the views up and builds it.
 */
public final class FragmentBrowserBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The page root under the name the delayed posts use. */
    public final ConstraintLayout contentView;
    public final QMUIAlphaImageButton btnAction;
    public final QMUIAlphaImageButton btnCollect;
    public final ImageView btnMore1;
    public final ImageView btnMore2;
    public final ImageView btnMore3;
    public final QMUIAlphaImageButton btnScan;
    public final AppCompatTextView btnSearch;
    public final CoordinatorLayout coordinatorLayout;
    public final DotsIndicator dotIndicator;
    public final FrameLayout feedAdContainer;
    public final XMarqueeView marqueeView1;
    public final XMarqueeView marqueeView2;
    public final XMarqueeView marqueeView3;
    public final QMUIProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textSearch;
    public final AppCompatTextView textSource1;
    public final AppCompatTextView textSource2;
    public final AppCompatTextView textSource3;

    /**
     * The twenty parameters, many of them sharing a type, map to fields purely by position. The
     * three marquees, three source texts and three more images must each be passed in 1, 2, 3
     * order, or a numbered field points at the wrong row with no error.
     */
    public FragmentBrowserBinding(ConstraintLayout root, QMUIAlphaImageButton btnAction, QMUIAlphaImageButton btnCollect,
            ImageView btnMore1, ImageView btnMore2, ImageView btnMore3, QMUIAlphaImageButton btnScan,
            AppCompatTextView btnSearch, CoordinatorLayout coordinatorLayout, DotsIndicator dotIndicator,
            FrameLayout feedAdContainer, XMarqueeView marqueeView1, XMarqueeView marqueeView2,
            XMarqueeView marqueeView3, QMUIProgressBar progressBar, RecyclerView recyclerView,
            AppCompatTextView textSearch, AppCompatTextView textSource1, AppCompatTextView textSource2,
            AppCompatTextView textSource3) {
        this.root = root;
        // Both fields are final and set from the same parameter, so root and contentView always
        // hold one and the same view.
        this.contentView = root;
        this.btnAction = btnAction;
        this.btnCollect = btnCollect;
        this.btnMore1 = btnMore1;
        this.btnMore2 = btnMore2;
        this.btnMore3 = btnMore3;
        this.btnScan = btnScan;
        this.btnSearch = btnSearch;
        this.coordinatorLayout = coordinatorLayout;
        this.dotIndicator = dotIndicator;
        this.feedAdContainer = feedAdContainer;
        this.marqueeView1 = marqueeView1;
        this.marqueeView2 = marqueeView2;
        this.marqueeView3 = marqueeView3;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textSearch = textSearch;
        this.textSource1 = textSource1;
        this.textSource2 = textSource2;
        this.textSource3 = textSource3;
    }

    /**
     * Declared as View, so a caller that needs the ConstraintLayout reads root or contentView
     * instead.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
