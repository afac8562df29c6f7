package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;

// Exposes the fragment's PagerGridLayoutManager as a pager for the dots indicator.
public final class FragmentPagerBridge implements y7.b {
    public final BrowserFragment fragment;

    public FragmentPagerBridge(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void a(y7.f pageListener) {
        // Every method here requires pagerGridLayoutManager to be set; when it is null, each one
        // ends in throw null. Registering stores a kind-0 PageChangeListener in t and replaces any
        // earlier one.
        PagerGridLayoutManager pagerGridLayoutManager = this.fragment.pagerGridLayoutManager;
        if (pagerGridLayoutManager != null) {
            pagerGridLayoutManager.t = new PageChangeListener(this.fragment, pageListener, 0);
        } else {
            y4.h0_2.y0("pagerGridLayoutManager");
            throw null;
        }
    }

    @Override
    public final int getCount() {
        PagerGridLayoutManager pagerGridLayoutManager = this.fragment.pagerGridLayoutManager;
        if (pagerGridLayoutManager != null) {
            // A negative g is reported as zero pages, e.g. -1 gives 0.
            return Math.max(pagerGridLayoutManager.g, 0);
        }
        y4.h0_2.y0("pagerGridLayoutManager");
        throw null;
    }

    @Override
    public final int b() {
        PagerGridLayoutManager pagerGridLayoutManager = this.fragment.pagerGridLayoutManager;
        if (pagerGridLayoutManager != null) {
            return pagerGridLayoutManager.h;
        }
        y4.h0_2.y0("pagerGridLayoutManager");
        throw null;
    }

    @Override
    public final boolean d() {
        PagerGridLayoutManager pagerGridLayoutManager = this.fragment.pagerGridLayoutManager;
        if (pagerGridLayoutManager != null) {
            // True only when the manager holds at least one item.
            return pagerGridLayoutManager.getItemCount() > 0;
        }
        y4.h0_2.y0("pagerGridLayoutManager");
        throw null;
    }

    @Override
    public final void e() {
        PagerGridLayoutManager pagerGridLayoutManager = this.fragment.pagerGridLayoutManager;
        if (pagerGridLayoutManager != null) {
            // Sets t back to null, undoing what a stored.
            pagerGridLayoutManager.t = null;
        } else {
            y4.h0_2.y0("pagerGridLayoutManager");
            throw null;
        }
    }

    @Override
    public final void c(int i) {
        PagerGridLayoutManager pagerGridLayoutManager = this.fragment.pagerGridLayoutManager;
        if (pagerGridLayoutManager != null) {
            // The index is passed on here without a range check.
            pagerGridLayoutManager.s(i);
        } else {
            y4.h0_2.y0("pagerGridLayoutManager");
            throw null;
        }
    }
}
