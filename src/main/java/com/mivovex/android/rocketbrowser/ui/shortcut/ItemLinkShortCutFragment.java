/*
 * Shows link items as a four-column grid and lets the user add one to the home shortcuts.
 * onCreateView finds the recycler view by ID and builds the binding by hand. onViewCreated reads
 * the integer argument "id" into shortCutId, attaches an ItemLinkShortCutAdapter that reports taps
 * to onAdd, and passes an ItemLinkLoader built with this fragment to a_2.S on the view lifecycle
 * scope. onAdd forwards unselected items to ShortCutViewModel.addLinkShortCut through the lazily
 * created viewModel.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import delegates.ViewModelInitializer;
import app.browser.FragmentActivityProvider;

import com.mivovex.android.rocketbrowser.databinding.FragmentItemLinkShortCutBinding;
import com.mivovex.android.rocketbrowser.ui.shortcut.adapter.ItemLinkShortCutAdapter;
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.arch.effect.a_2;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import entity.LinkItem;

import java.util.ArrayList;

import shortcut.ItemLinkLoader;

import callback.ItemLinkShortCutListener;

import y4.h0_2;

public final class ItemLinkShortCutFragment extends Fragment implements ItemLinkShortCutListener {
    
    /**
     * Read from the "id" argument in onViewCreated; it stays 0 when no arguments bundle is set,
     * and keeps its old value if the view is recreated without arguments.
     */
    public int shortCutId;
    /**
     * Built only when the recycler view is found, so a non-null binding always carries a non-null
     * RecyclerView from onCreateView.
     */
    public FragmentItemLinkShortCutBinding binding;
    public ItemLinkShortCutAdapter adapter;

    /**
     * The lazy value is cast to ShortCutViewModel in addShortCut; it uses
     * LazyThreadSafetyMode.NONE, so it has no locking.
     */
    public final Lazy viewModel;
    /**
     * This raw ArrayList is created once per fragment instance; the field is final, so the
     * reference never changes across view recreation.
     */
    public final ArrayList items;

    public static final int defaultId;

    static {
        defaultId = 0;
    }

    public ItemLinkShortCutFragment() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // The provider and the initializer share this number; the other shortcut fragments use 21,
        // 22, 24 and 25.
        int i = 23;
        FragmentActivityProvider provider = new FragmentActivityProvider(this, i);
        this.viewModel = h0_2.X(lazyMode, new ViewModelInitializer(this, provider, i));
        this.items = new ArrayList();
    }

    /**
     * A link's add button. A link the home grid holds already (shown selected) is left as it is.
     */
    @Override
    public final void onAdd(LinkItem item) {
        // A null item fails this check before the selected flag is read.
        h0_2.l(item, "item");
        if (!item.selected) {
            addShortCut(item);
        }
    }

    /**
     * Puts the link on the home grid; the grid and this page follow the shortcut entries.
     */
    public final void addShortCut(LinkItem item) {
        ((ShortCutViewModel) this.viewModel.getValue()).addLinkShortCut(item);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h0_2.l(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_item_link_short_cut, container, false);
        // Holds the ID that the error message names if the lookup below finds nothing.
        int i = R.id.rcv_fragment_item_link_short_cut;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcv_fragment_item_link_short_cut);
        if (recyclerView != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new FragmentItemLinkShortCutBinding(root, recyclerView);
            return root;
        }
        String resourceName = view.getResources().getResourceName(i);
        // When the layout lacks the recycler view, the error names it, for example "Missing
        // required view with ID: " followed by the rcv_fragment_item_link_short_cut resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h0_2.l(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here rather than in the constructor because the framework attaches
        // them after construction.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.shortCutId = arguments.getInt("id", 0);
        }
        this.adapter = new ItemLinkShortCutAdapter(this);
        FragmentItemLinkShortCutBinding binding = this.binding;
        if (binding == null) {
            h0_2.y0("binding");
            throw null;
        }
        RecyclerView rcvFragmentItemLinkShortCut = binding.rcvFragmentItemLinkShortCut;
        if (rcvFragmentItemLinkShortCut != null) {
            // Four columns per row; for example, 10 links fill rows of 4, 4 and 2.
            rcvFragmentItemLinkShortCut.setLayoutManager(new GridLayoutManager(rcvFragmentItemLinkShortCut.getContext(), 4));
            ItemLinkShortCutAdapter mItemLinkShortCutAdapter = this.adapter;
            if (mItemLinkShortCutAdapter != null) {
                rcvFragmentItemLinkShortCut.setAdapter(mItemLinkShortCutAdapter);
            } else {
                h0_2.y0("mItemLinkShortCutAdapter");
                throw null;
            }
        }
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        h0_2.k(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // By the time the loader is created, shortCutId, the adapter and the layout manager are
        // already set on this fragment.
        a_2.S(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new ItemLinkLoader(this, null), 3);
    }
}
