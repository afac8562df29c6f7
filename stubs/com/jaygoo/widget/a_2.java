// Stand-in for RangeSeekBar's change listener (com.jaygoo.widget, not served by Maven Central): a(value) gets the
// bar's progress after each change, by touch or by setProgress.
package com.jaygoo.widget;

public interface a_2 {
    void a(float value);
}
