/*
 * Binds each HistoryEntry to a recent-history row: the title, an icon decoded from the entry's
 * Base64 icon string (or a default drawable when that fails), and a click handler.
 * BaseQuickAdapter calls convert once per visible position and recycles the views. Every bind
 * therefore sets the text, the icon and the listener again. The FragmentPagerBridge passed in is
 * kept in callback, and the click action is built with the adapter itself and the entry.
 */
package com.mivovex.android.rocketbrowser.ui.browser.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import collections.CollectionFunctions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cshzm.hbrowser.R;

import data.HistoryData;

import app.support.AppHelper;

import loader.DefaultImageLoader;
import loader.ImageLoadRequester;

import history.HistoryEntry;

import app.browser.FragmentPagerBridge;

import request.ImageRequestBuilder;
import request.LoadRequest;

import strings.StringFunctions;

import unnamed.ActionLambda;

import extensions.ViewExtensionsKt;

public final class HomeRecentHistoryAdapter extends BaseQuickAdapter<HistoryEntry, BaseViewHolder> {
    public final FragmentPagerBridge callback;

    public HomeRecentHistoryAdapter(FragmentPagerBridge fragmentPagerBridge) {
        // Starts with no data; rows appear once a list is given to the base adapter.
        super(R.layout.item_home_recent_history, null);
        this.callback = fragmentPagerBridge;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, HistoryEntry historyEntry) {
        // getViewOrNull returns null if the layout lacks the id, which is why both views are
        // null-checked before use.
        ImageView imageView = baseViewHolder.getViewOrNull(R.id.iv_home_recent_history_icon);
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_home_recent_history_title);
        // Stays null when there is no icon string or its bytes are not an image, which selects the
        // default icon below.
        Bitmap decodeByteArray = null;
        HistoryData historyData = historyEntry.data;
        if (textView != null) {
            textView.setText(historyData != null ? historyData.title : null);
        }
        String str = historyData.icon;
        if (str != null) {
            byte[] decode;
            // A data URL carries the Base64 payload after the comma
            if (StringFunctions.contains(str, ",", false)) {
                // Only the text after the last comma is decoded, so "data:image/png;base64,AAAA"
                // decodes "AAAA". Malformed Base64 throws IllegalArgumentException.
                decode = Base64.decode((String) CollectionFunctions.last(StringFunctions.split(str, new String[]{","})), Base64.DEFAULT);
            } else {
                decode = Base64.decode(str, Base64.DEFAULT);
            }
            // BitmapFactory returns null for bytes it cannot read as an image.
            decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        }
        if (decodeByteArray == null) {
            if (imageView != null) {
                // Fallback: the bundled default link drawable, loaded through the same image
                // loader as a decoded icon.
                Integer icon = R.drawable.icon_default_link;
                ImageLoadRequester imageLoader = AppHelper.getImageLoader(imageView.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
                builder.data = icon;
                builder.target(imageView);
                LoadRequest request = builder.build();
                ((DefaultImageLoader) imageLoader).enqueue(request);
            }
        } else if (imageView != null) {
            ImageLoadRequester imageLoader = AppHelper.getImageLoader(imageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
            builder.data = decodeByteArray;
            builder.target(imageView);
            LoadRequest request = builder.build();
            ((DefaultImageLoader) imageLoader).enqueue(request);
        }
        View view = baseViewHolder.itemView;
        // Set on every bind, so a recycled row always acts on the entry it currently shows.
        ViewExtensionsKt.setOnClick(view, new ActionLambda(6, this, historyEntry));
    }
}
