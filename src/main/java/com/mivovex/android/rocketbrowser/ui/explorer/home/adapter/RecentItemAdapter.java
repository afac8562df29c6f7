/*
 * Declares the recent-files list adapter, which adds nothing to BaseFileItemAdapter and only
 * forwards the given callback to its constructor.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.home.adapter;

import com.mivovex.android.rocketbrowser.ui.explorer.adapter.BaseFileItemAdapter;

import app.adapter.AdapterCallback;

/**
 * 最近访问的文件列表
 *
 * @constructor 创建最近访问的文件列表
 * @param adapterCallback 适配器回调
 * @see BaseFileItemAdapter
 */
public final class RecentItemAdapter extends BaseFileItemAdapter {

    public RecentItemAdapter(
            final AdapterCallback adapterCallback
    ) {
        super(adapterCallback);
    }
}
