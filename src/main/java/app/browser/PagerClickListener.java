/*
 * Handles a click by moving a pager, using the view, position and mode fixed at construction.
 */
package app.browser;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

// Modes 0 and 1 move a ViewPager2 one page forward; any other mode selects a dot of a DotsIndicator.
public final class PagerClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewGroup target;
    public final int position;

    /**
     * target must match mode: a ViewPager2 for modes 0 and 1 and a DotsIndicator otherwise, or
     * onClick fails on its cast.
     */
    public PagerClickListener(ViewGroup target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        ViewGroup viewGroup = this.target;
        switch (mode) {
            // Jumps without animation to the page after position, so position 2 moves to page 3;
            // no upper bound is checked here.
            case 0:
                ((ViewPager2) viewGroup).setCurrentItem(position + 1, false);
                break;
            case 1:
                ((ViewPager2) viewGroup).setCurrentItem(position + 1, false);
                break;
            default:
                DotsIndicator dotsIndicator = (DotsIndicator) viewGroup;
                y4.h0_2.l(dotsIndicator, "this$0");
                // When the dots are not clickable, the click does nothing.
                if (dotsIndicator.getDotsClickable()) {
                    com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager currentPager = dotsIndicator.getPager();
                    // A missing pager counts as zero pages, so the click is dropped. With 4 pages,
                    // position 3 scrolls smoothly to page 3, while position 4 is ignored.
                    if (position < (currentPager != null ? currentPager.getCount() : 0)) {
                        // The pager is fetched again here rather than reused from the check above.
                        com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager pager = dotsIndicator.getPager();
                        y4.h0_2.i(pager);
                        pager.setCurrentItem(position, true);
                        break;
                    }
                }
                break;
        }
    }
}
