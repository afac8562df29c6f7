/*
 * Answers each pager query from the dots indicator by reading the fragment's
 * pagerGridLayoutManager at call time. Every method fetches that manager afresh and, when it is
 * null, ends with an exception instead of returning a default. The manager must therefore be
 * assigned before the indicator uses the bridge and stay set while it does. Registering a listener
 * stores a kind-0 PageChangeListener in the manager's t field, and removal sets that field to
 * null, so the manager holds one listener at a time.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

// Exposes the fragment's PagerGridLayoutManager as a pager for the dots indicator. Made with a kind
// (BrowserFragment.hotSearchLazy) it is also that lazy value's initializer, giving the bridge itself.
public final class FragmentPagerBridge implements BaseDotsIndicator.Pager, kotlin.jvm.functions.Function0<FragmentPagerBridge> {
    public final BrowserFragment fragment;

    public FragmentPagerBridge(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    public FragmentPagerBridge(BrowserFragment browserFragment, int kind) {
        this(browserFragment);
    }

    @Override
    public final FragmentPagerBridge invoke() {
        return this;
    }

    @Override
    public final void addOnPageChangeListener(OnPageChangeListenerHelper pageListener) {
        PagerGridLayoutManager pagerGridLayoutManager = this.fragment.pagerGridLayoutManager;
        if (pagerGridLayoutManager != null) {
            // A new listener replaces any previous one. It keeps the fragment, so it can reach the
            // binding, and the indicator's helper, so it can forward scroll events.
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
            // Clamped at zero, so a negative value reports no pages: -1 gives 0 and 3 gives 3.
            return Math.max(pagerGridLayoutManager.g, 0);
        }
        y4.h0_2.y0("pagerGridLayoutManager");
        throw null;
    }

    @Override
    public final int getCurrentItem() {
        PagerGridLayoutManager pagerGridLayoutManager = this.fragment.pagerGridLayoutManager;
        if (pagerGridLayoutManager != null) {
            // Returned as stored, without checking it against getCount.
            return pagerGridLayoutManager.h;
        }
        y4.h0_2.y0("pagerGridLayoutManager");
        throw null;
    }

    @Override
    public final boolean isNotEmpty() {
        PagerGridLayoutManager pagerGridLayoutManager = this.fragment.pagerGridLayoutManager;
        if (pagerGridLayoutManager != null) {
            // Based on getItemCount() > 0, so a manager with a single item counts as not empty.
            return pagerGridLayoutManager.getItemCount() > 0;
        }
        y4.h0_2.y0("pagerGridLayoutManager");
        throw null;
    }

    @Override
    public final void removeOnPageChangeListener() {
        PagerGridLayoutManager pagerGridLayoutManager = this.fragment.pagerGridLayoutManager;
        if (pagerGridLayoutManager != null) {
            pagerGridLayoutManager.t = null;
        } else {
            y4.h0_2.y0("pagerGridLayoutManager");
            throw null;
        }
    }

    @Override
    public final void setCurrentItem(int i, boolean smoothScroll) {
        PagerGridLayoutManager pagerGridLayoutManager = this.fragment.pagerGridLayoutManager;
        if (pagerGridLayoutManager != null) {
            // Only the index reaches the manager; smoothScroll is not passed on.
            pagerGridLayoutManager.s(i);
        } else {
            y4.h0_2.y0("pagerGridLayoutManager");
            throw null;
        }
    }

    @Override
    public final boolean isEmpty() {
        // Defined through isNotEmpty, so it throws in the same null-manager case.
        return !isNotEmpty();
    }
}
