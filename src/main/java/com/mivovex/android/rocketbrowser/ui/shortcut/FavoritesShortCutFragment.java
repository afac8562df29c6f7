/*
 * Shows favorites shortcut entries in a vertical list. onCreateView inflates the recycler layout
 * and stores its binding. onViewCreated then builds a CommonShortCutAdapter that reports back to
 * this fragment, attaches it with a linear layout manager, and passes a FavoritesLoader to a_2.S
 * on the view's lifecycle scope. When the adapter calls handleEvent with a CategoryItem, a
 * FavoritesEventCollector for that event goes to a_2.S on the same scope. The fragment lifecycle
 * runs onCreateView before onViewCreated, so the binding is in place when it is read.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import delegates.ViewModelInitializer;
import app.browser.FragmentActivityProvider;

import com.mivovex.android.rocketbrowser.databinding.FragmentRecyclerViewBinding;
import com.mivovex.android.rocketbrowser.ui.shortcut.adapter.CommonShortCutAdapter;
import com.qmuiteam.qmui.arch.effect.a_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import shortcut.FavoritesEventCollector;
import shortcut.FavoritesLoader;

import callback.CategoryItem;
import callback.ShortCutEvent;
import callback.AdapterCallback;

import y4.h0_2;

public final class FavoritesShortCutFragment extends Fragment implements AdapterCallback {
    /**
     * Set in onCreateView and null before that; onViewCreated throws a NullPointerException if it
     * is still null.
     */
    public FragmentRecyclerViewBinding binding;

    /**
     * The Kotlin Lazy uses LazyThreadSafetyMode.NONE, so first access takes no lock and should
     * happen on one thread, normally the main thread.
     */
    public final Lazy viewModel;
    /**
     * A new adapter is built on each onViewCreated, so a recreated view does not reuse the old
     * one.
     */
    public CommonShortCutAdapter adapter;

    public FavoritesShortCutFragment() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // This number is passed to both the provider and the initializer; the sibling shortcut
        // fragments pass 22 through 25 in the same spot.
        int i = 21;
        FragmentActivityProvider provider = new FragmentActivityProvider(this, i);
        this.viewModel = h0_2.X(lazyMode, new ViewModelInitializer(this, provider, i));
    }

    @Override
    public final void handleEvent(ShortCutEvent shortCutEvent) {
        h0_2.l(shortCutEvent, "data");
        // Only CategoryItem events lead to any work; other ShortCutEvent types reach this method
        // and are dropped.
        if (shortCutEvent instanceof CategoryItem) {
            // getViewLifecycleOwner throws IllegalStateException when no view exists, so events
            // must arrive between onCreateView and the view's destruction; using the view's scope
            // ties the work to the view's life rather than the fragment's.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            h0_2.k(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            a_2.S(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new FavoritesEventCollector(this, shortCutEvent, null), 3);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h0_2.l(inflater, "inflater");
        FragmentRecyclerViewBinding inflate = FragmentRecyclerViewBinding.inflate(inflater, container);
        this.binding = inflate;
        ConstraintLayout root = inflate.root;
        h0_2.k(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h0_2.l(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CommonShortCutAdapter commonShortCutAdapter = new CommonShortCutAdapter(this);
        this.adapter = commonShortCutAdapter;

        FragmentRecyclerViewBinding binding = this.binding;
        if (binding == null) {
            h0_2.y0("binding");
            throw null;
        }
        binding.recyclerView.setAdapter(commonShortCutAdapter);

        FragmentRecyclerViewBinding binding2 = this.binding;
        if (binding2 == null) {
            h0_2.y0("binding");
            throw null;
        }
        // 创建一个 LinearLayoutManager 对象
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding2.recyclerView.setLayoutManager(layoutManager);

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        h0_2.k(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // This runs after the adapter and layout manager are attached, so the loader, which
        // receives this fragment, finds binding and adapter already set.
        a_2.S(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new FavoritesLoader(this, null), 3);
    }
}
