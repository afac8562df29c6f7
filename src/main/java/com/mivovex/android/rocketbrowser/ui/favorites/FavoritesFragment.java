/*
 * Shows the favorites list with a search box, an edit bar (select-all, delete, done,
 * cancel-search) and an empty-state view. onCreateView inflates the layout and builds the binding
 * by hand, failing fast if any required view is missing. onViewCreated then wires every listener,
 * creates the adapter and starts the load coroutine on the view's lifecycle scope. The current
 * selection lives in the view model's selectedIds. selectAll and updateDeleteButton both read or
 * change it, and the delete button's label, enabled and selected states follow its size. The
 * fragment resolves its Koin instance from the global context.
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

import callback.FavoritesCallback;

import com.mivovex.android.rocketbrowser.databinding.FragmentFavoritesBinding;
import com.mivovex.android.rocketbrowser.databinding.LayoutEmptyBinding;
import com.mivovex.android.rocketbrowser.ui.favorites.adapter.FavoritesAdapter;
import com.mivovex.android.rocketbrowser.ui.favorites.vm.FavoritesViewModel;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.arch.effect.EffectUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;

import favoritesui.ActionClickListener;
import favoritesui.FavoritesLoadCoroutine;
import app.favorites.SearchEditorActionListener;
import app.favorites.SearchTextWatcher;
import app.favorites.SelectAllCheckListener;

import app.browser.FragmentActivityProvider;
import delegates.ViewModelInitializer;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import extensions.ViewExtensionsKt;

public final class FavoritesFragment extends Fragment implements KoinComponent, FavoritesCallback {
    public FavoritesAdapter adapter;
    /**
     * Built once with the fragment and installed on btnSelectAll in onViewCreated.
     */
    public final SelectAllCheckListener checkedChangeListener = new SelectAllCheckListener(this, 0);
    public List selectedItems;
    /**
     * The view model is resolved lazily on the first getViewModel call, without locking because of
     * LazyThreadSafetyMode.NONE, so callers stay on one thread.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentActivityProvider(this, 13), 13));
    public FragmentFavoritesBinding binding;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Recomputes the delete button from selectedIds. With 3 ids the label becomes 删除(3) and the
     * button is selected and enabled. With no ids the label falls back to R.string.text_delete and
     * the button is disabled.
     */
    public final void updateDeleteButton() {
        String label;
        boolean hasSelection = !getViewModel().selectedIds.isEmpty();
        if (hasSelection) {
            label = "删除(" + getViewModel().selectedIds.size() + ")";
        } else {
            // Uses getContext rather than requireContext, so this path expects the fragment to be
            // attached when it runs.
            Context context = getContext();
            label = context.getResources().getString(R.string.text_delete);
        }
        FragmentFavoritesBinding fragmentFavoritesBinding = this.binding;
        fragmentFavoritesBinding.btnDelete.setSelected(hasSelection);
        FragmentFavoritesBinding fragmentFavoritesBinding2 = this.binding;
        fragmentFavoritesBinding2.btnDelete.setEnabled(hasSelection);
        FragmentFavoritesBinding fragmentFavoritesBinding3 = this.binding;
        fragmentFavoritesBinding3.btnDelete.setText(label);
    }

    public final FavoritesViewModel getViewModel() {
        return (FavoritesViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final Koin getKoin() {
        // Every KoinComponent lookup in this fragment goes through the global Koin context, so
        // that context must already be started.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_favorites, viewGroup, false);
        // id always holds the view currently being looked up. When a lookup returns null, the
        // throw at the end names exactly that view. If btn_done were absent, id would be
        // R.id.btn_done when the exception is built.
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
                                // The empty_view include is wrapped in its own LayoutEmptyBinding,
                                // which is passed into the fragment binding.
                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.empty_view);
                                if (findChildViewById != null) {
                                    LayoutEmptyBinding emptyBinding = LayoutEmptyBinding.bind(findChildViewById);
                                    id = R.id.ll_edit_action_bar;
                                    // ll_edit_action_bar must exist for the binding to be built,
                                    // even though the binding constructor is not given it.
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_edit_action_bar);
                                    if (linearLayout != null) {
                                        id = R.id.recycler_view;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                                        if (recyclerView != null) {
                                            // Reached only when every lookup above succeeded. From
                                            // here on, binding is non-null for the rest of the
                                            // view's life.
                                            this.binding = new FragmentFavoritesBinding((ConstraintLayout) inflate, qMUIAlphaImageButton, qMUIRoundButton, appCompatButton, appCompatCheckBox, flow, appCompatEditText, emptyBinding, recyclerView);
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
        // getResourceName turns the numeric id into its resource name, so the error message names
        // the missing view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentFavoritesBinding fragmentFavoritesBinding = this.binding;
        TextView editSearch = fragmentFavoritesBinding.editSearch;
        // The search text watcher and editor-action listener both take index 0. HistoryFragment
        // passes 1 to the same classes.
        editSearch.addTextChangedListener(new SearchTextWatcher(this, 0));
        FragmentFavoritesBinding fragmentFavoritesBinding2 = this.binding;
        fragmentFavoritesBinding2.editSearch.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        FragmentFavoritesBinding fragmentFavoritesBinding3 = this.binding;
        QMUIAlphaImageButton btnCancelSearch = fragmentFavoritesBinding3.btnCancelSearch;
        // The single ActionClickListener class serves cancel-search (0), delete (1), done (2) and
        // btn_edit_k2 (3), chosen by the integer passed in.
        ViewExtensionsKt.onClick(btnCancelSearch, new ActionClickListener(this, 0));
        this.adapter = new FavoritesAdapter(this);
        FragmentFavoritesBinding fragmentFavoritesBinding4 = this.binding;
        FavoritesAdapter favoritesAdapter = this.adapter;
        fragmentFavoritesBinding4.recyclerView.setAdapter(favoritesAdapter);
        FragmentFavoritesBinding fragmentFavoritesBinding5 = this.binding;
        fragmentFavoritesBinding5.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FragmentFavoritesBinding fragmentFavoritesBinding6 = this.binding;
        // The same checkedChangeListener instance reacts to select-all toggles.
        fragmentFavoritesBinding6.btnSelectAll.setOnCheckedChangeListener(this.checkedChangeListener);
        FragmentFavoritesBinding fragmentFavoritesBinding7 = this.binding;
        QMUIRoundButton btnDelete = fragmentFavoritesBinding7.btnDelete;
        ViewExtensionsKt.onClick(btnDelete, new ActionClickListener(this, 1));
        FragmentFavoritesBinding fragmentFavoritesBinding8 = this.binding;
        AppCompatButton btnDone = fragmentFavoritesBinding8.btnDone;
        ViewExtensionsKt.onClick(btnDone, new ActionClickListener(this, 2));
        FragmentFavoritesBinding fragmentFavoritesBinding9 = this.binding;
        // btn_edit_k2 is not part of the generated binding, so it is looked up directly. The null
        // check lets layouts without it work unchanged.
        AppCompatButton appCompatButton = (AppCompatButton) fragmentFavoritesBinding9.rootView.findViewById(R.id.btn_edit_k2);
        if (appCompatButton != null) {
            ViewExtensionsKt.onClick(appCompatButton, new ActionClickListener(this, 3));
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The view lifecycle owner's scope is cancelled when the view is destroyed, so loading
        // stops even if the fragment instance is kept on the back stack.
        EffectUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new FavoritesLoadCoroutine(this, null), 3);
    }

    public final void selectAll() {
        // collectIds returns every id the view model holds. The adapter is updated first so that
        // the rows show as checked.
        Set allIds = getViewModel().collectIds();
        FavoritesAdapter favoritesAdapter = this.adapter;
        favoritesAdapter.updateSelection(allIds);
        // selectedIds must be filled before updateDeleteButton runs, because that method reads it
        // to build the label. For example, 5 collected ids give 删除(5).
        getViewModel().selectedIds.addAll(allIds);
        updateDeleteButton();
    }
}
