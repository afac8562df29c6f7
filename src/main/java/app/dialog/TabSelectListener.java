/*
 * Routes TabLayout selections to one of three targets chosen by kind: a MenuBottomSheet, a
 * LinkShortCutNewFragment or a ViewPager. The target is stored as Object and cast in each branch,
 * so the kind and the target type must match when the listener is constructed.
 */
package app.dialog;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.mivovex.android.rocketbrowser.databinding.FragmentLinkShortCutNewBinding;
import com.mivovex.android.rocketbrowser.dialog.MenuBottomSheet;
import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutNewFragment;

import app.runtime.Intrinsics;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public TabSelectListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 0: {
                Intrinsics.l(tab, "tab");
                final MenuBottomSheet sheet = (MenuBottomSheet) target;
                // Posting to the content view defers the work to a later turn of the UI thread's
                // message queue, and the sheet and tab are handed to the runnable.
                sheet.binding.contentView.post(new androidx.constraintlayout.motion.widget.a_2(8, sheet, tab));
                break;
            }
            case 1: {
                if (tab == null) {
                    return;
                }
                LinkShortCutNewFragment fragment = (LinkShortCutNewFragment) target;
                // The fragment's flag swallows exactly one selection event and then clears itself,
                // so a tab change made from code does not also scroll the list.
                if (fragment.ignoreNextTabSelect) {
                    fragment.ignoreNextTabSelect = false;
                    return;
                }
                FragmentLinkShortCutNewBinding binding = fragment.binding;
                if (binding == null) {
                    // A null binding ends in an exception instead of a scroll.
                    Intrinsics.y0("binding");
                    throw null;
                }
                int selectedTabPosition = binding.tabLayout.getSelectedTabPosition();
                // The tab position is used directly as the adapter position, so tabs and list
                // items must line up one to one.
                binding.recyclerView.scrollToPosition(selectedTabPosition);
                break;
            }
            default: {
                final ViewPager pager = (ViewPager) target;
                // Keeps the pager's page in step with the tab; a null tab in this branch throws.
                pager.setCurrentItem(tab.getPosition());
                break;
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        switch (kind) {
            case 0: {
                Intrinsics.l(tab, "tab");
                break;
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
