/*
 * Presents link shortcuts in a vertical list backed by LinkShortCutAdapter. onCreateView inflates
 * the recycler layout, and onViewCreated attaches the adapter and a linear layout manager, then
 * passes a LinkShortCutLoader to a_2.S on the view lifecycle scope. The adapter reports changes
 * through onShortCutChanged. Each change creates a LinkShortCutChangeCollector for that LinkItem
 * on the same scope, with no filtering of the item.
 */
package com.mivovex.android.rocketbrowser.ui.shortcut;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import delegates.ViewModelInitializer;
import app.browser.FragmentActivityProvider;

import com.mivovex.android.rocketbrowser.databinding.FragmentRecyclerViewBinding;
import com.mivovex.android.rocketbrowser.ui.shortcut.adapter.LinkShortCutAdapter;
import com.qmuiteam.qmui.arch.effect.a_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import entity.LinkItem;

import shortcut.LinkShortCutChangeCollector;
import shortcut.LinkShortCutLoader;

import callback.LinkItemListener;

import y4.h0_2;

public final class LinkShortCutFragment extends Fragment implements LinkItemListener {
    /**
     * Null until onCreateView; the checks in onViewCreated throw a NullPointerException if it is
     * still unset.
     */
    public FragmentRecyclerViewBinding binding;
    /**
     * Replaced on each onViewCreated, before the loader is created, so the loader sees the current
     * adapter.
     */
    public LinkShortCutAdapter adapter;

    /**
     * Uses LazyThreadSafetyMode.NONE, so this should be read on the main thread.
     */
    public final Lazy viewModel;

    public LinkShortCutFragment() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // The provider and the initializer both get this number; the other shortcut fragments pass
        // 21 to 24.
        int i = 25;
        FragmentActivityProvider provider = new FragmentActivityProvider(this, i);
        this.viewModel = h0_2.X(lazyMode, new ViewModelInitializer(this, provider, i));
    }

    @Override
    public final void onShortCutChanged(LinkItem shortCut) {
        h0_2.l(shortCut, "shortCut");
        // This throws IllegalStateException if no view exists, so change callbacks must come while
        // the view is alive.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        h0_2.k(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Every change launches its own collector; two quick changes give two separate collectors
        // that are not merged.
        a_2.S(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new LinkShortCutChangeCollector(this, shortCut, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h0_2.l(inflater, "inflater");
        FragmentRecyclerViewBinding inflate = FragmentRecyclerViewBinding.inflate(inflater, container);
        this.binding = inflate;
        // Unlike the sibling fragments, the root is returned with no non-null check on it.
        return inflate.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h0_2.l(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LinkShortCutAdapter linkShortCutAdapter = new LinkShortCutAdapter(this);
        this.adapter = linkShortCutAdapter;

        FragmentRecyclerViewBinding binding = this.binding;
        if (binding == null) {
            h0_2.y0("binding");
            throw null;
        }
        binding.recyclerView.setAdapter(linkShortCutAdapter);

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
        // The loader starts last, after the adapter and layout manager are attached, and is tied
        // to the view's lifecycle scope.
        a_2.S(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new LinkShortCutLoader(this, null), 3);
    }
}
