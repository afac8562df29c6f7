// Stand-in for RangeSeekBar's thumb (com.jaygoo.widget.SeekBar, not served by Maven Central) under the names the
// app reads: e() the progress, f() the resources, q/r the thumb width and height, o the thumb drawable id, B its bitmap.
package com.jaygoo.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class SeekBar {
    final RangeSeekBar bar;
    float progress;
    public int q;
    public int r;
    public int o;
    public Bitmap B;

    SeekBar(RangeSeekBar bar, int thumbSize) {
        this.bar = bar;
        this.q = thumbSize;
        this.r = thumbSize;
    }

    public float e() {
        return progress;
    }

    public Resources f() {
        return bar.getResources();
    }
}
