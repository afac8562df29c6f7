package com.mivovex.android.rocketbrowser.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The app's check box (agreement ticks, list check marks); its look comes from the skin attribute
 * the layouts set as android:button.
 */
class SkinCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs)
