/*
 * Filters slider values so that the callback receives only whole values on the listed steps and
 * every other value is dropped.
 */
package app.dialog;

import app.collections.CollectionsKt;
import callback.FontSizeCallback;
import kotlin.ranges.IntRange;

public final class SliderChangeListener implements com.jaygoo.widget.a_2 {
    public final FontSizeCallback onValueChange;
    public final int kind;

    public SliderChangeListener(FontSizeCallback fontSizeCallback, int kind) {
        this.kind = kind;
        this.onValueChange = fontSizeCallback;
    }

    // 只接受 80 到 160 之间、步长为 20 的取值
    public void a(final float n) {
        switch (this.kind) {
            case 0: {
                // The cast truncates toward zero: 119.9 becomes 119 and is dropped, while 120.0
                // becomes 120 and reaches the callback.
                final int intVal = (int)n;
                // The stepped range is rebuilt on each call; the accepted values are 80, 100, 120,
                // 140 and 160.
                if (CollectionsKt.R0(com.qmuiteam.qmui.arch.effect.a_2.k0(new IntRange(80, 160), 20), intVal)) {
                    this.onValueChange.invoke(intVal);
                    break;
                }
                break;
            }
            // Every other kind applies the same filtering as kind 0.
            default: {
                final int intVal = (int)n;
                if (CollectionsKt.R0(com.qmuiteam.qmui.arch.effect.a_2.k0(new IntRange(80, 160), 20), intVal)) {
                    this.onValueChange.invoke(intVal);
                    break;
                }
                break;
            }
        }
    }
}
