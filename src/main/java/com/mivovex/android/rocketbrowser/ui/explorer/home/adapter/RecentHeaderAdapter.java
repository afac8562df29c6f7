/*
 * Supplies a single fixed header row for the recent-files list. It inflates the header layout and
 * checks that the required child views exist, then attaches a click handler to the "more" text.
 * That handler wraps titleClickCallback, which is set once per instance and passed along on every
 * bind.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.LayoutRecentHeaderBinding;
import com.cshzm.hbrowser.R;

import callback.ConfirmCallback;

import unnamed.DefaultCallback;

/**
 * 最近访问的文件列表头部 Adapter
 */
public final class RecentHeaderAdapter extends RecyclerView.Adapter {

    /**
     * 视图持有者
     */
    public static final class RecentHeaderViewHolder extends RecyclerView.ViewHolder {

        public final LayoutRecentHeaderBinding binding;

        public RecentHeaderViewHolder(
                final LayoutRecentHeaderBinding binding
        ) {
            super(binding.rootView);

            this.binding = binding;
        }
    }

    /**
     * 点击标题时的回调
     */
    public final ConfirmCallback titleClickCallback;

    {
        // Assigned in an instance initializer because the class has no constructor; since the
        // field is final, every instance keeps this default callback.
        titleClickCallback = DefaultCallback.INSTANCE;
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
                        R.layout.layout_recent_header,
                        parent,
                        false
                );

        // 记录当前检查的视图 ID, 缺失时用于报错
        int missingId = R.id.text_more;
        final AppCompatTextView textMore = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_more);
        if (textMore != null) {
            // missingId is switched before each lookup so the shared throw below can report
            // whichever view was absent first; title is only checked for presence and is not kept
            // in the binding.
            missingId = R.id.title;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                final LayoutRecentHeaderBinding binding = new LayoutRecentHeaderBinding((ConstraintLayout) view, textMore);

                return new RecentHeaderViewHolder(binding);
            }
        }

        // Reached only when text_more or title is missing from the inflated layout, so a broken
        // layout fails at holder creation with the resource name rather than later at bind time.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 获取条目数
     */
    @Override
    public int getItemCount() {
        // Always exactly one header row, independent of any data.
        return 1;
    }

    /**
     * 获取条目类型
     *
     * @return 条目类型
     */
    @Override
    public int getItemViewType(final int position) {
        // Fixed view type 2, distinct from the 1 returned by StorageStatisticsAdapter in this
        // package.
        return 2;
    }

    /**
     * 绑定视图持有者
     */
    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position
    ) {
        final RecentHeaderViewHolder viewHolder = (RecentHeaderViewHolder) holder;
        final ConfirmCallback onTitleClick = titleClickCallback;
        final AppCompatTextView textMore = viewHolder.binding.textMore;

        // The callback is attached to text_more, not to the title view, and is registered again on
        // every bind of the single row.
        ViewExtensionsKt.setOnClick(textMore, new AdapterClickLambda(onTitleClick));
    }
}
