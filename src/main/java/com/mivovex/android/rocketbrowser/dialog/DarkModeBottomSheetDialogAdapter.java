/*
 * Binds each dark-mode option label to a grid cell, marks the cell at the fixed selected position,
 * and loads an icon chosen by the cell's position. Icons come from theme attributes resolved
 * against the skin manager's current theme, then go through the app's image loader into the cell's
 * ImageView. Views are fetched with getViewOrNull, so a cell layout lacking one of them just skips
 * that part.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.support.AppHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cshzm.hbrowser.R;

import app.loader.ImageLoader;
import loader.ImageLoadRequester;

import skin.SkinManager;

import request.ImageRequest;
import request.ImageRequestBuilder;

import util.ResUtils;

/**
 * 深色模式列表item适配器
 */
public final class DarkModeBottomSheetDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Final, so the highlight cannot move to another cell without building a new adapter.
     */
    public final int selectedPosition;

    public DarkModeBottomSheetDialogAdapter(int selectedPosition) {
        // Starts with no data; the labels arrive later through setList.
        super(R.layout.item_dark_mode_bottom_sheet, null);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, String s) {
        View mContainerView = holder.getViewOrNull(R.id.cl_item_dark_mode_container);
        ImageView imageView = holder.getViewOrNull(R.id.iv_item_dark_mode_icon);
        TextView tvTitle = holder.getViewOrNull(R.id.tv_item_dark_mode_title);
        if (mContainerView != null) {
            // Only the cell whose binding position equals selectedPosition is set selected; every
            // other cell is set unselected, which matters when holders are recycled.
            mContainerView.setSelected(selectedPosition == holder.getBindingAdapterPosition());
        }

        if (null != tvTitle)
            tvTitle.setText(s);
        // Position plus one maps cells to icons: position 0 gives case 1 (light icon), 1 gives
        // case 2 (dark icon), and 2 falls to the default (system icon). A holder with no binding
        // position reports -1, so it also gives 0 here and takes the default.
        switch (holder.getBindingAdapterPosition() + 1) {
            case 1 -> {
                if (imageView != null) {
                    // The drawable is resolved against the theme current at bind time.
                    Drawable drawable = ResUtils.getAttrDrawable(getContext(), R.attr.app_skin_dark_mode_light_mode, SkinManager.getInstance(getContext()).getCurrentTheme());
                    ImageLoader imageLoader = AppHelper.getImageLoader(imageView.getContext());
                    ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
                    builder.c = drawable;
                    builder.b(imageView);
                    ImageRequest request = builder.a();
                    ((ImageLoadRequester) imageLoader).b(request);
                }
            }
            case 2 -> {
                if (imageView != null) {
                    Drawable drawable = ResUtils.getAttrDrawable(getContext(), R.attr.app_skin_dark_mode_dark_mode, SkinManager.getInstance(getContext()).getCurrentTheme());
                    ImageLoader imageLoader = AppHelper.getImageLoader(imageView.getContext());
                    ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
                    builder.c = drawable;
                    builder.b(imageView);
                    ImageRequest request = builder.a();
                    ((ImageLoadRequester) imageLoader).b(request);
                }
            }
            default -> {
                if (null != imageView) {
                    // Any position other than 0 and 1 lands here, including any position beyond
                    // the three labels.
                    Drawable drawable = ResUtils.getAttrDrawable(getContext(), R.attr.app_skin_dark_mode_system_mode, SkinManager.getInstance(getContext()).getCurrentTheme());
                    ImageLoader imageLoader = AppHelper.getImageLoader(imageView.getContext());
                    ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
                    builder.c = drawable;
                    builder.b(imageView);
                    ImageRequest request = builder.a();
                    ((ImageLoadRequester) imageLoader).b(request);
                }
            }
        }
    }
}
