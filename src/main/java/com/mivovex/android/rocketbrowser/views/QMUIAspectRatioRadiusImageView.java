package com.mivovex.android.rocketbrowser.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * A QMUIRadiusImageView2 whose height follows its width in a fixed ratio (setRadio(width, height));
 * with no ratio set it measures as usual. The tab cards show their page snapshot in it.
 */
public class QMUIAspectRatioRadiusImageView extends QMUIRadiusImageView2 {
    private int ratioWidth;
    private int ratioHeight;

    public QMUIAspectRatioRadiusImageView(Context context) {
        super(context);
    }

    public QMUIAspectRatioRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIAspectRatioRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadio(int width, int height) {
        if (ratioWidth != width || ratioHeight != height) {
            ratioWidth = width;
            ratioHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioWidth > 0 && ratioHeight > 0 && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = width * ratioHeight / ratioWidth;
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
