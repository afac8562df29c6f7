/*
 * Provides two pages to a ViewPager2: favorites at position 0 and history at position 1.
 */
package com.mivovex.android.rocketbrowser.ui.favorites;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FavoritesPagerAdapter extends FragmentStateAdapter {
    public FavoritesPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int i) {
        // getItemCount returns 2, so only positions 0 and 1 are requested. Any other position
        // throws.
        if (i == 0) {
            return new FavoritesFragment();
        }
        if (i == 1) {
            return new HistoryFragment();
        }
        throw new UnsupportedOperationException("");
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
