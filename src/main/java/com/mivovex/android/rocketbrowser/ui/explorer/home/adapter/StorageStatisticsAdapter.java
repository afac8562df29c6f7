/*
 * Shows one storage summary card built from the mutable statistics field: a usage progress bar,
 * used and total size text, and a nested three-column grid of per-category items. Nothing is
 * filled in until statistics is set and the row is bound. Each bind pushes statistics.items into a
 * nested StorageStatisticsItemAdapter. That adapter is created on the first bind with data,
 * together with its grid layout manager and bottom-spacing decoration. Item clicks in the grid go
 * to itemClickListener, which is handed unchanged to the nested adapter.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mivovex.android.rocketbrowser.databinding.LayoutStorageStateBinding;
import com.cshzm.hbrowser.R;

import report.ReportFailureCallback;

import statistics.StorageStatistics;

import callback.FontSizeCallback;

import app.common.CommonUtils;

/**
 * 存储统计信息列表适配器
 *
 * @property itemClickListener 条目点击监听器
 */
public final class StorageStatisticsAdapter extends RecyclerView.Adapter {

    /**
     * 视图持有者
     */
    public static final class StorageStatisticsViewHolder extends RecyclerView.ViewHolder {

        public final LayoutStorageStateBinding binding;

        public StorageStatisticsViewHolder(
                final LayoutStorageStateBinding binding
        ) {
            super(binding.rootView);

            this.binding = binding;
        }
    }

    /**
     * 条目点击监听器
     */
    public final FontSizeCallback itemClickListener;
    /**
     * 统计信息
     */
    public StorageStatistics statistics;

    /**
     * The listener is never invoked in this class; it is given to the nested item adapter when
     * that adapter is first created in onBindViewHolder.
     */
    public StorageStatisticsAdapter(final ReportFailureCallback itemClickListener) {
        super();

        this.itemClickListener = itemClickListener;
    }

    /**
     * 创建视图持有者
     *
     * @return 视图持有者
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.layout_storage_state,
                        parent,
                        false
                );

        // 记录当前检查的视图 ID, 缺失时用于报错
        int missingId = R.id.progress_bar;
        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar != null) {
            // missingId is advanced before each lookup so the single throw below names the first
            // of progress_bar, recycler_view, text_total, text_usage and title that the layout
            // lacks.
            missingId = R.id.recycler_view;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.text_total;
                // text_total and title are only checked for presence; the binding keeps no
                // reference to them, which is why bind looks text_total up again by ID.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_total) != null) {
                    missingId = R.id.text_usage;
                    final AppCompatTextView textUsage = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_usage);
                    if (textUsage != null) {
                        missingId = R.id.title;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                            final LayoutStorageStateBinding binding = new LayoutStorageStateBinding((ConstraintLayout) view,
                                    progressBar, recyclerView, textUsage);

                            return new StorageStatisticsViewHolder(binding);
                        }
                    }
                }
            }
        }

        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 获取条目数量
     */
    @Override
    public int getItemCount() {
        // Always one summary card, even while statistics is still null.
        return 1;
    }

    /**
     * 获取条目类型
     *
     * @return 条目类型
     */
    @Override
    public int getItemViewType(final int position) {
        // View type 1, distinct from the 2 used by RecentHeaderAdapter.
        return 1;
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position
    ) {
        final StorageStatisticsViewHolder viewHolder = (StorageStatisticsViewHolder) holder;
        // Read once into a local; when it is null the whole bind is skipped and the views keep
        // their previous or layout-default content.
        final StorageStatistics statistics = this.statistics;
        final FontSizeCallback onItemClick = itemClickListener;

        if (statistics != null) {
            final LayoutStorageStateBinding binding = viewHolder.binding;
            // 更新已用空间占比
            final ProgressBar progressBar = binding.progressBar;
            final long totalSize = statistics.totalSize;
            final long usedSize = statistics.usedSize;
            // Integer percentage guarded against a zero or negative total: used 30 of total 120
            // gives 100 * 30 / 120 = 25, while a total of 0 gives 0 instead of dividing by zero.
            progressBar.setProgress((int) (totalSize > 0L ? 100 * usedSize / totalSize : 0L));
            // 更新已用空间和总空间文字
            final String usedText = CommonUtils.formatFileSize(usedSize);
            binding.textUsage.setText(usedText);
            // Looked up by ID because the binding does not hold text_total; the null check keeps
            // bind from failing if the view is absent.
            final TextView totalView = (AppCompatTextView) binding.rootView.findViewById(R.id.text_total);
            if (totalView != null) {
                totalView.setText("/".concat(CommonUtils.formatFileSize(totalSize)));
            }
            // 首次绑定时创建条目列表
            final RecyclerView recyclerView = binding.recyclerView;
            final RecyclerView.Adapter adapter = recyclerView.getAdapter();
            ListAdapter itemAdapter;
            if (adapter instanceof StorageStatisticsItemAdapter) {
                itemAdapter = (StorageStatisticsItemAdapter) adapter;
            } else {
                itemAdapter = null;
            }
            if (itemAdapter == null) {
                // Setup runs only when no StorageStatisticsItemAdapter is attached yet, so later
                // binds do not add another decoration; the grid span of 3 must match the spanCount
                // the decoration uses to find the last row.
                itemAdapter = new StorageStatisticsItemAdapter(onItemClick);
                recyclerView.setAdapter(itemAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(), 3));
                recyclerView.addItemDecoration(new StorageStatisticsAdapter$StorageStatisticsViewHolder$bind$2(viewHolder));
            }
            // Runs on every bind with data, so the list adapter diffs the new items against the
            // old ones instead of the grid being rebuilt.
            itemAdapter.submitList(statistics.items);
        }
    }
}
