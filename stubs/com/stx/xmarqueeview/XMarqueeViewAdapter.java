// Stand-in for XMarqueeView's adapter base: holds the item list and the view it feeds; a subclass makes and binds
// one item view per item.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    public List<T> list;
    public XMarqueeView view;

    protected XMarqueeViewAdapter() {
        this(new ArrayList<>());
    }

    protected XMarqueeViewAdapter(List<T> list) {
        this.list = list;
    }

    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);
}
