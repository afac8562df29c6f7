// Stand-in for the shape builder of com.allen.library's ShapeTextView, under the name the callers use: it
// paints a view's background as a GradientDrawable of its solid colour.
package shape;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeStyleBuilder {
    public int solidColor = Color.TRANSPARENT;

    public ShapeStyleBuilder setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public void into(View view) {
        applyTo(view);
    }

    public void applyTo(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
