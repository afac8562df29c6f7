/*
 * Click handler that moves the font-size seek bar 20 away from the value leftSeekBar.e() returns:
 * type 0 steps down and any other type steps up.
 */
package app.dialog

import android.view.View
import com.mivovex.android.rocketbrowser.dialog.FontSizeBottomSheet

/**
 * 字体大小调节步长监听器
 */
class FontSizeStepListener(
    private val sheet: FontSizeBottomSheet,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (type == 0) {
            sheet.binding.seekBar
                .setProgress(sheet.binding.seekBar.leftSeekBar.e() - 20)
        } else {
            sheet.binding.seekBar
                .setProgress(sheet.binding.seekBar.leftSeekBar.e() + 20)
        }
    }


}
