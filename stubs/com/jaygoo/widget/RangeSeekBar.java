// Stand-in for com.jaygoo.widget.RangeSeekBar (Jay-Goo's RangeSeekBar, not served by Maven Central): a one-thumb
// slider from rsb_min to rsb_max (defaults 0 and 100) in rsb_steps equal steps (0: continuous). A touch moves the
// thumb to the nearest step; every change, by touch or setProgress, goes to the listener.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private int steps;
    private final SeekBar leftSeekBar;
    private a_2 listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressColor = Color.parseColor("#4A90E2");
    private int progressDefaultColor = Color.LTGRAY;
    private int stepsColor = Color.GRAY;
    private int tickMarkTextColor = Color.GRAY;
    private int tickMarkInRangeTextColor = Color.GRAY;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            min = readFloat(context, attrs, "rsb_min", min);
            max = readFloat(context, attrs, "rsb_max", max);
            steps = (int) readFloat(context, attrs, "rsb_steps", 0);
        }
        int thumbSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        leftSeekBar = new SeekBar(this, thumbSize);
        leftSeekBar.progress = min;
    }

    private static float readFloat(Context context, AttributeSet attrs, String name, float def) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return def;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.hasValue(0) ? a.getFloat(0, def) : def;
        } finally {
            a.recycle();
        }
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setOnRangeChangedListener(a_2 listener) {
        this.listener = listener;
    }

    /**
     * Accepts any pair, even a max at or below min. The library's setRange throws
     * IllegalArgumentException when max is not above min.
     */
    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setProgress(leftSeekBar.progress);
    }

    public void setSteps(int steps) {
        this.steps = steps;
        invalidate();
    }

    public void setProgress(float value) {
        leftSeekBar.progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.a(leftSeekBar.progress);
        }
    }

    public void setProgressColor(int progressDefaultColor, int progressColor) {
        this.progressDefaultColor = progressDefaultColor;
        this.progressColor = progressColor;
        invalidate();
    }

    public void setStepsColor(int stepsColor) {
        this.stepsColor = stepsColor;
        invalidate();
    }

    /**
     * Only stored: onDraw draws no tick mark text. The library draws its tick labels in this
     * colour and the in-range one.
     */
    public void setTickMarkTextColor(int color) {
        this.tickMarkTextColor = color;
        invalidate();
    }

    public void setTickMarkInRangeTextColor(int color) {
        this.tickMarkInRangeTextColor = color;
        invalidate();
    }

    private float left() {
        return getPaddingLeft() + leftSeekBar.q / 2f;
    }

    private float right() {
        return getWidth() - getPaddingRight() - leftSeekBar.q / 2f;
    }

    private float xOf(float value) {
        return max == min ? left() : left() + (right() - left()) * (value - min) / (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float x = xOf(leftSeekBar.progress);
        paint.setStrokeWidth(4f);
        paint.setColor(progressDefaultColor);
        canvas.drawLine(left(), cy, right(), cy, paint);
        paint.setColor(progressColor);
        canvas.drawLine(left(), cy, x, cy, paint);
        if (steps > 0) {
            paint.setColor(stepsColor);
            for (int i = 0; i <= steps; i++) {
                canvas.drawCircle(xOf(min + (max - min) * i / steps), cy, 4f, paint);
            }
        }
        if (leftSeekBar.B != null) {
            canvas.drawBitmap(leftSeekBar.B, x - leftSeekBar.q / 2f, cy - leftSeekBar.r / 2f, null);
        } else {
            paint.setColor(progressColor);
            canvas.drawCircle(x, cy, leftSeekBar.q / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float width = right() - left();
                float fraction = width <= 0 ? 0f : Math.max(0f, Math.min(1f, (event.getX() - left()) / width));
                float value = min + (max - min) * fraction;
                if (steps > 0) {
                    float step = (max - min) / steps;
                    value = min + Math.round((value - min) / step) * step;
                }
                if (value != leftSeekBar.progress) {
                    setProgress(value);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
