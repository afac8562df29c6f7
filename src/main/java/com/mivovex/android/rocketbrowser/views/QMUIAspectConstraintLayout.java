/*
 * Makes the layout's height follow its width by the ratio given to setRadio. onMeasure replaces
 * the height spec with an EXACTLY spec computed from the width before ConstraintLayout measures
 * its children.
 */
package com.mivovex.android.rocketbrowser.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout whose height follows its width in a fixed ratio (setRadio(width, height));
 * with no ratio set it measures as usual.
 */
public class QMUIAspectConstraintLayout extends ConstraintLayout {
    private int ratioWidth;
    private int ratioHeight;

    public QMUIAspectConstraintLayout(Context context) {
        super(context);
    }

    public QMUIAspectConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIAspectConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout is requested only when the pair changes; a zero or negative value turns the ratio
     * off.
     */
    public void setRadio(int width, int height) {
        if (ratioWidth != width || ratioHeight != height) {
            ratioWidth = width;
            ratioHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioWidth > 0 && ratioHeight > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Integer division truncates, so width 1080 at 16:9 gives 1080 * 9 / 16 = 607. The
            // width's size is used whatever its mode.
            int height = width * ratioHeight / ratioWidth;
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
