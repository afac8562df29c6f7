/*
 * Shows browsing history with a search box, select-all, delete, done and cancel-search controls,
 * plus an empty-state view. onCreateView inflates the layout and builds the binding manually,
 * throwing as soon as a required view is missing. onViewCreated attaches the listeners and
 * adapter, then starts the history load on the view's lifecycle scope. The selection is kept in
 * the view model's selectedIds. selectAll fills it and updateDeleteButton turns its size into the
 * delete button's label and state. Two optional buttons, btn_edit_k2 and btn_clear_k2, are wired
 * only when the layout contains them.
 */
package com.mivovex.android.rocketbrowser.ui.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import callback.HistoryCallback;

import com.mivovex.android.rocketbrowser.databinding.FragmentHistoryBinding;
import com.mivovex.android.rocketbrowser.databinding.LayoutEmptyBinding;
import com.mivovex.android.rocketbrowser.ui.favorites.adapter.BrowserHistoryAdapter;
import com.mivovex.android.rocketbrowser.ui.favorites.vm.BrowserHistoryViewModel;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.arch.effect.EffectUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import kotlin.LazyKt;

import favoritesui.HistoryClickListener;
import favoritesui.HistoryLoadCoroutine;
import app.favorites.HistorySelectListener;
import app.favorites.SearchEditorActionListener;
import app.favorites.SearchTextWatcher;

import app.browser.FragmentActivityProvider;
import delegates.ViewModelInitializer;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import extensions.ViewExtensionsKt;

public final class HistoryFragment extends Fragment implements HistoryCallback {
    public BrowserHistoryAdapter adapter;
    /**
     * Created with the fragment and later set as the select-all checkbox's change listener.
     */
    public final HistorySelectListener checkedChangeListener = new HistorySelectListener(this, 0);
    public List selectedItems;
    /**
     * Resolved lazily on the first getViewModel call. LazyThreadSafetyMode.NONE means no locking,
     * so access is expected on one thread.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentActivityProvider(this, 14), 14));
    public FragmentHistoryBinding binding;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Derives the delete button from selectedIds. Two selected ids give the label 删除(2) with the
     * button selected and enabled. An empty selection shows R.string.text_delete and disables the
     * button.
     */
    public final void updateDeleteButton() {
        String label;
        boolean hasSelection = !getViewModel().selectedIds.isEmpty();
        if (hasSelection) {
            label = "删除(" + getViewModel().selectedIds.size() + ")";
        } else {
            // getContext can be null once the fragment is detached, so this method expects to run
            // while the fragment is attached.
            Context context = getContext();
            label = context.getResources().getString(R.string.text_delete);
        }
        FragmentHistoryBinding fragmentHistoryBinding = this.binding;
        fragmentHistoryBinding.btnDelete.setSelected(hasSelection);
        FragmentHistoryBinding fragmentHistoryBinding2 = this.binding;
        fragmentHistoryBinding2.btnDelete.setEnabled(hasSelection);
        FragmentHistoryBinding fragmentHistoryBinding3 = this.binding;
        fragmentHistoryBinding3.btnDelete.setText(label);
    }

    public final BrowserHistoryViewModel getViewModel() {
        return (BrowserHistoryViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_history, viewGroup, false);
        // id is updated before each lookup, so it always names the view being searched for. If
        // recycler_view is missing, the exception reports R.id.recycler_view.
        int id = R.id.btn_cancel_search;
        QMUIAlphaImageButton qMUIAlphaImageButton = (QMUIAlphaImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_cancel_search);
        if (qMUIAlphaImageButton != null) {
            id = R.id.btn_delete;
            QMUIRoundButton qMUIRoundButton = (QMUIRoundButton) ViewBindings.findChildViewById(inflate, R.id.btn_delete);
            if (qMUIRoundButton != null) {
                id = R.id.btn_done;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_done);
                if (appCompatButton != null) {
                    id = R.id.btn_select_all;
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.btn_select_all);
                    if (appCompatCheckBox != null) {
                        id = R.id.edit_action_bar;
                        Flow flow = (Flow) ViewBindings.findChildViewById(inflate, R.id.edit_action_bar);
                        if (flow != null) {
                            id = R.id.edit_search;
                            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.edit_search);
                            if (appCompatEditText != null) {
                                id = R.id.empty_view;
                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.empty_view);
                                if (findChildViewById != null) {
                                    // The empty_view include gets its own LayoutEmptyBinding,
                                    // which the fragment binding then holds.
                                    LayoutEmptyBinding emptyBinding = LayoutEmptyBinding.bind(findChildViewById);
                                    id = R.id.ll_edit_action_bar;
                                    // ll_edit_action_bar has to be present for construction to
                                    // continue, although it is not handed to the binding.
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_edit_action_bar);
                                    if (linearLayout != null) {
                                        id = R.id.recycler_view;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                                        if (recyclerView != null) {
                                            // Only reached after every required view was found, so
                                            // binding is non-null once onCreateView returns.
                                            this.binding = new FragmentHistoryBinding((ConstraintLayout) inflate, qMUIAlphaImageButton, qMUIRoundButton, appCompatButton, appCompatCheckBox, flow, appCompatEditText, emptyBinding, recyclerView);
                                            return this.binding.rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its resource name so the exception message is readable.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentHistoryBinding fragmentHistoryBinding = this.binding;
        TextView editSearch = fragmentHistoryBinding.editSearch;
        // Index 1 selects the history behaviour of the search listener classes that
        // FavoritesFragment uses with index 0.
        editSearch.addTextChangedListener(new SearchTextWatcher(this, 1));
        FragmentHistoryBinding fragmentHistoryBinding2 = this.binding;
        fragmentHistoryBinding2.editSearch.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        FragmentHistoryBinding fragmentHistoryBinding3 = this.binding;
        // Select-all toggles go to the same HistorySelectListener instance for the whole life of
        // the fragment.
        fragmentHistoryBinding3.btnSelectAll.setOnCheckedChangeListener(this.checkedChangeListener);
        FragmentHistoryBinding fragmentHistoryBinding4 = this.binding;
        QMUIAlphaImageButton btnCancelSearch = fragmentHistoryBinding4.btnCancelSearch;
        // HistoryClickListener picks its action from the integer: cancel-search (0), delete (1),
        // done (2), btn_edit_k2 (3) and btn_clear_k2 (4).
        ViewExtensionsKt.onClick(btnCancelSearch, new HistoryClickListener(this, 0));
        FragmentHistoryBinding fragmentHistoryBinding5 = this.binding;
        QMUIRoundButton btnDelete = fragmentHistoryBinding5.btnDelete;
        ViewExtensionsKt.onClick(btnDelete, new HistoryClickListener(this, 1));
        FragmentHistoryBinding fragmentHistoryBinding6 = this.binding;
        AppCompatButton btnDone = fragmentHistoryBinding6.btnDone;
        ViewExtensionsKt.onClick(btnDone, new HistoryClickListener(this, 2));
        this.adapter = new BrowserHistoryAdapter(this);
        FragmentHistoryBinding fragmentHistoryBinding7 = this.binding;
        BrowserHistoryAdapter browserHistoryAdapter = this.adapter;
        fragmentHistoryBinding7.recyclerView.setAdapter(browserHistoryAdapter);
        FragmentHistoryBinding fragmentHistoryBinding8 = this.binding;
        fragmentHistoryBinding8.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FragmentHistoryBinding fragmentHistoryBinding9 = this.binding;
        // btn_edit_k2 has no field in the binding, so it is found directly and skipped when
        // absent.
        AppCompatButton appCompatButton = (AppCompatButton) fragmentHistoryBinding9.rootView.findViewById(R.id.btn_edit_k2);
        if (appCompatButton != null) {
            ViewExtensionsKt.onClick(appCompatButton, new HistoryClickListener(this, 3));
        }
        FragmentHistoryBinding fragmentHistoryBinding10 = this.binding;
        // btn_clear_k2 is optional in the same way, and is wired only when the layout contains it.
        AppCompatButton appCompatButton2 = (AppCompatButton) fragmentHistoryBinding10.rootView.findViewById(R.id.btn_clear_k2);
        if (appCompatButton2 != null) {
            ViewExtensionsKt.onClick(appCompatButton2, new HistoryClickListener(this, 4));
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed rather than when the fragment is.
        EffectUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new HistoryLoadCoroutine(this, null), 3);
    }

    public final void selectAll() {
        // collectIds gathers every history id from the view model. The adapter is given them first
        // so the visible rows become checked.
        Set allIds = getViewModel().collectIds();
        BrowserHistoryAdapter browserHistoryAdapter = this.adapter;
        browserHistoryAdapter.updateSelection(allIds);
        // The same ids are then added to selectedIds, which later drives the delete button's label
        // and enabled state.
        getViewModel().selectedIds.addAll(allIds);
    }
}
