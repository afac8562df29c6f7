/*
 * A WebView that reports its own vertical scrolling to a nested-scrolling parent. Every
 * NestedScrollingChild3 method is passed to one NestedScrollingChildHelper, which keeps the parent
 * and the enabled flag. onScrollChanged drives a full start, pre-scroll, scroll and stop cycle for
 * each change of the vertical offset, marked as non-touch input.
 */
package com.mivovex.android.rocketbrowser.browser.web;

import android.content.Context;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * A WebView that takes part in nested scrolling, so the app bar of the CoordinatorLayout it sits
 * in scrolls with the page.
 */
public class NestedScrollWebView2 extends WebView implements NestedScrollingChild3 {
    /**
     * Holds the enabled flag and, for each input type, the parent that accepted the scroll.
     */
    private final NestedScrollingChildHelper childHelper;

    public NestedScrollWebView2(Context context) {
        super(context);
        childHelper = new NestedScrollingChildHelper(this);
        // Repeats the enable once childHelper exists, since the guard below drops any earlier
        // call.
        setNestedScrollingEnabled(true);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // A call made from the super constructor runs before childHelper is assigned; the guard
        // skips it rather than throw a NullPointerException.
        if (childHelper != null) childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Without a type argument, the helper uses the touch type.
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        // type is TYPE_TOUCH or TYPE_NON_TOUCH; the helper finds and keeps a separate parent for
        // each.
        return childHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public void stopNestedScroll(int type) {
        childHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        // The NestedScrollingChild3 form: the parent adds what it consumed of the unconsumed
        // distance into consumed.
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Vertical page scrolls are reported to the nested-scrolling parent.
        if (t != oldt) {
            // A fresh array, because the pre-scroll writes the parent's share into it.
            int[] consumed = new int[2];
            // Non-touch because the offset has already changed; if no ancestor accepts, the
            // dispatch calls below do nothing and return false.
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
            dispatchNestedPreScroll(0, t - oldt, consumed, null, ViewCompat.TYPE_NON_TOUCH);
            // Passes on what the parent left. With oldt 100 and t 140, dy is 40; if the app bar
            // took 30 in the pre-scroll, consumed[1] is 30 and 10 goes on as unconsumed.
            dispatchNestedScroll(0, 0, 0, t - oldt - consumed[1], null, ViewCompat.TYPE_NON_TOUCH);
            // Ends the cycle so the next change starts a new one.
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
    }
}
