/*
 * Binds search-engine items into a row with an icon, a title and a checkbox, ticking the checkbox
 * from the item's selected flag. Items of any other type leave the row untouched. The icon comes
 * from SearchEngineDialog.ENGINE_ICONS and is loaded through the app image loader, as in the plain
 * engine adapter.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.AppHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivovex.android.rocketbrowser.views.SkinCheckBox;
import com.cshzm.hbrowser.R;

import loader.ImageLoadRequester;
import g.PictureLoader;

import j1.SearchEngineItem;

import request.LoadRequest;
import p.LoadRequestBuilder;

import app.dialog.SearchEngineDialog;

public final class SearchEngineDialogAdapterK2 extends BaseQuickAdapter<Object, BaseViewHolder> {

    public SearchEngineDialogAdapterK2() {
        super(R.layout.item_search_engine_k2, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        View viewOrNull = baseViewHolder2.getViewOrNull(R.id.bg);
        ImageView imageView = (ImageView) baseViewHolder2.getViewOrNull(R.id.icon);
        TextView textView = (TextView) baseViewHolder2.getViewOrNull(R.id.title);
        // The checkbox is cast to SkinCheckBox but held as a CompoundButton, since only setChecked
        // is needed; a missing id gives null and skips it.
        CompoundButton checkBox = (SkinCheckBox) baseViewHolder2.getViewOrNull(R.id.checkbox);
        if (obj instanceof SearchEngineItem) {
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            if (checkBox != null) {
                // Checked state is set from the item on every bind, so a recycled row does not
                // keep the previous item's tick.
                checkBox.setChecked(((SearchEngineItem) obj).selected);
            }
            if (imageView != null) {
                // Unknown engine ids fall back to R.drawable.icon_search.
                int i10 = SearchEngineDialog.ENGINE_ICONS.get(((SearchEngineItem) obj).engineId, R.drawable.icon_search);
                Integer valueOf = Integer.valueOf(i10);
                PictureLoader imageLoader = AppHelper.getImageLoader(imageView.getContext());
                LoadRequestBuilder builder = new LoadRequestBuilder(imageView.getContext());
                builder.data = valueOf;
                builder.target(imageView);
                LoadRequest request = builder.build();
                ((ImageLoadRequester) imageLoader).enqueue(request);
            }
            if (textView != null) {
                textView.setText(((SearchEngineItem) obj).title);
            }
        }
    }
}
