/*
 * Relays page events to a dots indicator, with kind choosing what target is. a(i) forwards i to
 * the helper's onPageScrolled with a zero offset, whatever the kind. b(i) shows the indicator only
 * when i is above one and then refreshes its dots. For kind 0, target is a BrowserFragment whose
 * binding supplies the indicator; for any other kind, target is the DotsIndicator itself.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.databinding.FragmentBrowserBinding;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

public final class PageChangeListener implements w7.c {
    public final int kind;
    public final Object target;
    public final OnPageChangeListenerHelper listener;

    public PageChangeListener(Object target, OnPageChangeListenerHelper listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void a(int i) {
        int kind = this.kind;
        OnPageChangeListenerHelper pageListener = this.listener;
        switch (kind) {
            case 0:
                // Both branches do the same thing, so kind does not change scroll forwarding.
                pageListener.onPageScrolled(i, 0.0f);
                break;
            default:
                pageListener.onPageScrolled(i, 0.0f);
                break;
        }
    }

    @Override
    public final void b(int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // For kind 0, target must be a BrowserFragment or this cast throws.
                BrowserFragment browserFragment = (BrowserFragment) obj;
                FragmentBrowserBinding fragmentBrowserBinding = browserFragment.binding;
                if (fragmentBrowserBinding == null) {
                    y4.h0_2.y0("binding");
                    throw null;
                }
                DotsIndicator dotsIndicator = fragmentBrowserBinding.dotIndicator;
                y4.h0_2.k(dotsIndicator, "dotIndicator");
                // the indicator is only shown when there is more than one page
                extensions.ViewExtensionsKt.setVisible(dotsIndicator, i > 1);
                // The binding is read again before refreshing, with its own null check and
                // exception.
                FragmentBrowserBinding fragmentBrowserBinding2 = browserFragment.binding;
                if (fragmentBrowserBinding2 == null) {
                    y4.h0_2.y0("binding");
                    throw null;
                }
                fragmentBrowserBinding2.dotIndicator.refreshDots();
                break;
            default:
                // For example, i = 1 hides the indicator and i = 2 shows it.
                DotsIndicator dotsIndicator2 = (DotsIndicator) obj;
                // Here a null indicator is skipped instead of raising an exception, but a target
                // that is not a DotsIndicator still fails the cast above.
                if (dotsIndicator2 != null) {
                    extensions.ViewExtensionsKt.setVisible(dotsIndicator2, i > 1);
                }
                if (dotsIndicator2 != null) {
                    dotsIndicator2.refreshDots();
                }
                break;
        }
    }
}
