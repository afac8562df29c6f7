// Stand-in for the com.allen.library shape views' ShapeTextView: a plain TextView whose shape builder paints its background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import shape.ShapeStyleBuilder;

public class ShapeTextView extends TextView {
    private final ShapeStyleBuilder shapeBuilder = new ShapeStyleBuilder();

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeStyleBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
