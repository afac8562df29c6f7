package com.mivovex.android.rocketbrowser.views

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * A wrapping flexbox layout manager that lays out at most [getMaxLine] lines (FlexboxLayoutManager
 * itself keeps the value but lays out every line).
 */
class FlexBoxMaxLinesLayout(context: Context) : FlexboxLayoutManager(context) {
    private var maxLines = NOT_SET

    override fun getMaxLine(): Int = maxLines

    override fun setMaxLine(maxLine: Int) {
        if (maxLines == maxLine) return
        maxLines = maxLine
        requestLayout()
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val lines = super.getFlexLinesInternal()
        if (maxLines > 0 && lines.size > maxLines) {
            lines.subList(maxLines, lines.size).clear()
        }
        return lines
    }

    companion object {
        const val COLLAPSED_LINES = 2
        /** FlexContainer.NOT_SET (that interface is package-private in flexbox 3): no limit. */
        const val NOT_SET = -1
    }
}
