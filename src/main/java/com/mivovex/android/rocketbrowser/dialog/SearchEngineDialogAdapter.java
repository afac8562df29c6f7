/*
 * Binds one row layout to three kinds of items: search engines, user-agent configs and search
 * options. convert picks the branch from each item's runtime type. Engine rows show an icon and a
 * title, user-agent rows show a name, and option rows show a title. For engines and user agents
 * the background's selected state comes from the item's own flag; for options it comes from the
 * adapter's selectedPosition. Items of any other type leave the row untouched.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.AppHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cshzm.hbrowser.R;

import loader.ImageLoadRequester;
import g.PictureLoader;

import j1.SearchEngineItem;
import j1.UserAgentConfig;

import request.LoadRequest;
import p.LoadRequestBuilder;

import app.dialog.SearchEngineDialog;
import app.dialog.SearchOptionItem;

public final class SearchEngineDialogAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Layout position of the highlighted option row. Only SearchOptionItem rows read it, and the
     * adapter never assigns it, so the owner must set it and rebind the old and new rows.
     */
    public int selectedPosition;

    public SearchEngineDialogAdapter() {
        super(R.layout.item_search_engine, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        // getViewOrNull gives null when the row has no view with that id, so every later use is
        // guarded and a missing view just skips that step.
        View viewOrNull = baseViewHolder2.getViewOrNull(R.id.bg);
        ImageView imageView = (ImageView) baseViewHolder2.getViewOrNull(R.id.icon);
        TextView textView2 = (TextView) baseViewHolder2.getViewOrNull(R.id.title);
        TextView textView = (TextView) baseViewHolder2.getViewOrNull(R.id.name);
        if (obj instanceof SearchEngineItem) {
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (textView2 != null) {
                textView2.setVisibility(View.VISIBLE);
            }
            if (viewOrNull != null) {
                viewOrNull.setSelected(((SearchEngineItem) obj).selected);
            }
            if (imageView != null) {
                // Falls back to the generic search icon when the engine id has no entry, so an
                // unknown engineId shows R.drawable.icon_search.
                int i10 = SearchEngineDialog.ENGINE_ICONS.get(((SearchEngineItem) obj).engineId, R.drawable.icon_search);
                // The boxed drawable id becomes the request's data, and the icon is filled by the
                // queued image-loader request rather than set directly.
                Integer valueOf = Integer.valueOf(i10);
                PictureLoader imageLoader = AppHelper.getImageLoader(imageView.getContext());
                LoadRequestBuilder builder = new LoadRequestBuilder(imageView.getContext());
                builder.data = valueOf;
                builder.target(imageView);
                LoadRequest request = builder.build();
                ((ImageLoadRequester) imageLoader).enqueue(request);
            }
            if (textView2 != null) {
                textView2.setText(((SearchEngineItem) obj).title);
                return;
            }
            return;
        }
        // User-agent rows show only the name view, and the selected flag goes to both the
        // background and the name text.
        if (obj instanceof UserAgentConfig) {
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            if (viewOrNull != null) {
                viewOrNull.setSelected(((UserAgentConfig) obj).selected);
            }
            if (textView != null) {
                textView.setText(((UserAgentConfig) obj).name);
            }
            if (textView != null) {
                textView.setSelected(((UserAgentConfig) obj).selected);
                return;
            }
            return;
        }
        if (obj instanceof SearchOptionItem) {
            if (textView2 != null) {
                textView2.setVisibility(View.VISIBLE);
            }
            if (viewOrNull != null) {
                // Selection here is positional: a row is highlighted only when its layout position
                // equals selectedPosition, e.g. 2 highlights the third row.
                viewOrNull.setSelected(this.selectedPosition == baseViewHolder2.getLayoutPosition());
            }
            if (textView2 != null) {
                ((SearchOptionItem) obj).getClass();
                // The title is set to null, so option rows end up with an empty title.
                textView2.setText((CharSequence) null);
            }
        }
    }
}
