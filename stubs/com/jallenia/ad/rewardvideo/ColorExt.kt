// Stand-in for the in-house ad SDK's String.toColor() helper: parses a colour string such as "#FF8200".
package com.jallenia.ad.rewardvideo

import android.graphics.Color

fun String.toColor(): Int = Color.parseColor(this)
