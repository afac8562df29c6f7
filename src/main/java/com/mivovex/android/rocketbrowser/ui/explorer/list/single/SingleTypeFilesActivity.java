/*
 * Shows a titled, vertically scrolling list of file items on an editable explorer screen. initView
 * builds the adapter and item spacing, and onCreate starts the first load on the activity's
 * lifecycle scope. The edit-mode and selection hooks then forward to that same adapter. Item
 * clicks either open the file at once or through a coroutine. reload asks the view model to
 * refresh by incrementing its reloadCounter flow.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.list.single;

import app.ui.actions.ActionLambda;

import factory.LaunchViewModelFactory;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovex.android.rocketbrowser.databinding.ActivityEditableRecyclerViewBinding;
import com.mivovex.android.rocketbrowser.ui.explorer.BaseExplorerEditableActivity;
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.BaseFileItemAdapter;
import com.mivovex.android.rocketbrowser.ui.explorer.list.FileItemAdapter;
import com.qmuiteam.qmui.arch.effect.EffectUtils;

import kotlin.LazyKt;

import content.ContentData;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.MutableStateFlow;

import singletype.FileActionLambda;
import singletype.InitialLoadCoroutine;
import singletype.OpenFileCoroutine;

import extensions.ViewExtensionsKt;

public final class SingleTypeFilesActivity extends BaseExplorerEditableActivity<ActivityEditableRecyclerViewBinding> {
    /**
     * Set in initView. onEditModeChanged and updateSelection dereference it directly, so they
     * expect initView to have run first.
     */
    public FileItemAdapter adapter;
    public final Lazy viewModel$delegate;

    public SingleTypeFilesActivity() {
        FileActionLambda lambda = new FileActionLambda(this, 1);
        // LazyThreadSafetyMode.NONE creates the view model without locking on the first getValue,
        // here in reload, so that first access should happen on a single thread such as the main
        // thread.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LaunchViewModelFactory(this, lambda, 15));
    }

    @Override
    public final ActivityEditableRecyclerViewBinding inflateBinding() {
        return ActivityEditableRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        ActivityEditableRecyclerViewBinding binding = (ActivityEditableRecyclerViewBinding) getBinding();
        // The title comes from the launching Intent's "title" extra. If the extra is absent,
        // getStringExtra returns null and that null is passed to the top bar.
        String title = getIntent().getStringExtra("title");
        binding.topBar.setTitle(title);
        ViewExtensionsKt.onClick(((ActivityEditableRecyclerViewBinding) getBinding()).topBar.addLeftBackImageButton(), new ActionLambda(this, 21));
        FileItemAdapter fileItemAdapter = new FileItemAdapter(itemCallback, false);
        this.adapter = fileItemAdapter;
        ((ActivityEditableRecyclerViewBinding) getBinding()).recyclerView.setAdapter(fileItemAdapter);
        ((ActivityEditableRecyclerViewBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 16dp above the first item and below every item
        ((ActivityEditableRecyclerViewBinding) getBinding()).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final SingleTypeFilesActivity activity;

            {
                this.activity = SingleTypeFilesActivity.this;
            }

            @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only position 0 gets a top offset, while every item gets a bottom one. Three
                // items therefore lay out as 16dp, item, 16dp, item, 16dp, item, 16dp, with no
                // doubled gap between neighbours.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = EffectUtils.dpToPx(16, this.activity);
                }
                outRect.bottom = EffectUtils.dpToPx(16, this.activity);
            }
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // lifecycleScope is cancelled when the activity is destroyed, so the initial load cannot
        // outlive the screen.
        EffectUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new InitialLoadCoroutine(this, null), 3);
    }

    @Override
    public final void onEditModeChanged(boolean enabled) {
        if (enabled) {
            BaseFileItemAdapter baseFileItemAdapter = this.adapter;
            baseFileItemAdapter.showCheckboxes();
            return;
        }
        BaseFileItemAdapter baseFileItemAdapter2 = this.adapter;
        baseFileItemAdapter2.hideCheckboxes();
    }

    @Override
    public final void onFileItemClick(ContentData fileItem) {
        // Items flagged ignoreClick are dropped before either open path runs.
        if (fileItem.ignoreClick) {
            return;
        }
        // Items that need background work open inside a coroutine tied to the activity's
        // lifecycle. All other items open at once on the calling thread, with a FileActionLambda
        // passed as the completion callback.
        if (fileItem.needsBackgroundOpen()) {
            EffectUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new OpenFileCoroutine(this, fileItem, null), 3);
        } else {
            fileItem.open(this, (kotlin.jvm.functions.Function0) new FileActionLambda(this, 0));
        }
    }

    @Override
    public final void reload() {
        MutableStateFlow reloadCounter = ((SingleTypeFileViewModel) this.viewModel$delegate.getValue()).reloadCounter;
        Object value;
        // Atomically bumps the reload counter
        while (!reloadCounter.compareAndSet(value = reloadCounter.getValue(), ((Number) value).intValue() + 1)) {
        }
    }

    @Override
    public final void updateSelection(Set selection) {
        BaseFileItemAdapter baseFileItemAdapter = this.adapter;
        baseFileItemAdapter.setSelectedItems(selection);
    }
}
