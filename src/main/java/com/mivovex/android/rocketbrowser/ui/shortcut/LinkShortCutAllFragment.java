/*
 * Hosts a tab strip and a ViewPager2 for the full set of link shortcut pages. onCreateView finds
 * both views by ID and builds the binding itself, throwing if either is missing. onViewCreated
 * does no wiring of its own. It passes a LinkShortCutAllLoader built with this fragment to a_2.S
 * on the view lifecycle scope, so any filling of the tabs or pager happens from there.
 */
package com.mivovex.android.rocketbrowser.ui.shortcut;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import delegates.ViewModelInitializer;
import app.browser.FragmentActivityProvider;

import com.mivovex.android.rocketbrowser.databinding.FragmentLinkShortCutAllBinding;
import com.cshzm.hbrowser.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.arch.effect.a_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;

import shortcut.LinkShortCutAllLoader;

import y4.h0_2;

public final class LinkShortCutAllFragment extends Fragment {
    public static final int defaultId;

    
    /**
     * Assigned in onCreateView, and only after both the tab layout and the pager are found.
     */
    public FragmentLinkShortCutAllBinding binding;
    /**
     * The Kotlin Lazy in LazyThreadSafetyMode.NONE is not thread-safe, so it belongs on the main
     * thread.
     */
    public final Lazy viewModel;
    /**
     * The raw list is final and created with the fragment, so it survives view recreation along
     * with the instance.
     */
    public final ArrayList items;

    static {
        defaultId = 0;
    }

    public LinkShortCutAllFragment() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // The same number is given to the provider and the initializer; the neighbouring shortcut
        // fragments use 21 to 23 and 25.
        int i = 24;
        FragmentActivityProvider provider = new FragmentActivityProvider(this, i);
        this.viewModel = h0_2.X(lazyMode, new ViewModelInitializer(this, provider, i));
        this.items = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h0_2.l(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_link_short_cut_all, container, false);
        int i = R.id.tab_link_short_cut_all;
        TabLayout tab_link_short_cut_all = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_link_short_cut_all);
        if (tab_link_short_cut_all != null) {
            // i is switched to the pager ID before the second lookup, so the error names whichever
            // view was missing first; for example, a found tab and a missing pager gives a message
            // with view_pager_link_short_cut_all.
            i = R.id.view_pager_link_short_cut_all;
            ViewPager2 view_pager_link_short_cut_all = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager_link_short_cut_all);
            if (view_pager_link_short_cut_all != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new FragmentLinkShortCutAllBinding(root, tab_link_short_cut_all, view_pager_link_short_cut_all);
                return root;
            }
        }
        // Reached when either lookup returns null; getResourceName turns the ID in i into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h0_2.l(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        h0_2.k(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Tying the loader to the view's lifecycle scope means its work ends when the view is
        // destroyed, even if the fragment instance lives on.
        a_2.S(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new LinkShortCutAllLoader(this, null), 3);
    }
}
