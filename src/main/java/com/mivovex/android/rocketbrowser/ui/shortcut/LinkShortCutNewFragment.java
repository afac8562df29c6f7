package com.mivovex.android.rocketbrowser.ui.shortcut;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.FragmentActivityProvider;
import app.dialog.ActionDispatcher;
import app.dialog.TabSelectListener;
import app.favorites.SearchTextWatcher;

import callback.LinkItemListener;

import com.google.android.material.tabs.TabLayout;
import com.mivovex.android.rocketbrowser.databinding.FragmentLinkShortCutNewBinding;
import com.mivovex.android.rocketbrowser.ui.shortcut.adapter.LinkShortCutAdapter;
import com.mivovex.android.rocketbrowser.ui.shortcut.adapter.LinkShortCutSearchAdapter;
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel;
import com.qmuiteam.qmui.arch.effect.a_2;

import delegates.ViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import entity.LinkItem;

import kotlin.Unit;

import shortcut.LinkShortCutChangeCollector;
import shortcut.LinkShortCutNewLoader;

import y4.h0_2;

/**
 * The new-link page: a link box with an add button over the category tabs and the category list.
 * Tapping a tab scrolls the list to its section, and scrolling the list selects the section's tab.
 * Text in the box searches the links (title or url); tapping a result adds or removes it like a
 * link of the list. The add button puts the typed link on the home grid; a read-only link is not
 * added.
 */
public final class LinkShortCutNewFragment extends Fragment implements LinkItemListener {
    public static final int DEFAULT_FLAGS = 0;

    public FragmentLinkShortCutNewBinding binding;
    public LinkShortCutAdapter adapter;
    public LinkShortCutSearchAdapter searchAdapter;

    /**
     * Set when the list's scroll selects a tab, so that selection does not scroll the list back.
     */
    public boolean ignoreNextTabSelect;

    public final Lazy viewModel;

    /**
     * The framework recreates fragments through this public no-argument constructor. It shares the
     * activity's ShortCutViewModel with the other shortcut pages.
     */
    public LinkShortCutNewFragment() {
        int i = 25;
        FragmentActivityProvider provider = new FragmentActivityProvider(this, i);
        this.viewModel = h0_2.X(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, provider, i));
    }

    @Override
    public final void onShortCutChanged(LinkItem shortCut) {
        h0_2.l(shortCut, "shortCut");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        h0_2.k(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        a_2.S(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new LinkShortCutChangeCollector(this, shortCut, null), 3);
    }

    /**
     * Shows the links matching the box's text over the category list; blank text shows the list.
     */
    public final void onLinkTextChanged(String text) {
        if (binding == null) {
            return;
        }
        String words = text.trim();
        boolean searching = !words.isEmpty();
        binding.searchRecyclerView.setVisibility(searching ? View.VISIBLE : View.GONE);
        searchAdapter.setList(searching ? ((ShortCutViewModel) viewModel.getValue()).searchLinks(words) : null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h0_2.l(inflater, "inflater");
        this.binding = FragmentLinkShortCutNewBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h0_2.l(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentLinkShortCutNewBinding binding = this.binding;

        this.adapter = new LinkShortCutAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        this.searchAdapter = new LinkShortCutSearchAdapter();
        binding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((quickAdapter, itemView, position) ->
                onShortCutChanged(searchAdapter.getItem(position)));

        binding.tabLayout.addOnTabSelectedListener(new TabSelectListener(this, 1));
        // Only a scroll the user drags moves the tab; a tab's own scrollToPosition does not.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean dragging;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dragging = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dragging = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!dragging) {
                    return;
                }
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                TabLayout tabLayout = LinkShortCutNewFragment.this.binding.tabLayout;
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null && tabLayout.getSelectedTabPosition() != position) {
                    ignoreNextTabSelect = true;
                    tab.select();
                }
            }
        });

        binding.editLink.addTextChangedListener(new SearchTextWatcher(this, 3));
        binding.btnAddLink.setOnClickListener(v -> addTypedLink());

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        h0_2.k(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        a_2.S(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new LinkShortCutNewLoader(this, null), 3);
    }

    /**
     * Adds the typed link through ActionDispatcher kind 3, which leaves out a read-only link; the
     * box is cleared once the link is on the home grid. An empty box adds nothing.
     */
    private void addTypedLink() {
        Editable text = binding.editLink.getText();
        String address = text != null ? text.toString().trim() : "";
        if (address.isEmpty()) {
            return;
        }
        LinkItem link = ((ShortCutViewModel) viewModel.getValue()).typedLink(address);
        new ActionDispatcher(this, 3).invoke(link, (kotlin.jvm.functions.Function0<Unit>) () -> {
            if (binding != null) {
                binding.editLink.setText("");
            }
            return Unit.INSTANCE;
        });
    }
}
