// Hands on to kotlinx.coroutines (S = launch, h0 = runBlocking, n0 = withContext), QMUIDisplayHelper.dp2px (A, B), kotlin.math.roundToInt (d0) and kotlin.ranges.step (k0).
package com.qmuiteam.qmui.arch.effect

import android.content.Context
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object a_2 {
    /** A static switch the scan screen turns off on creation (CodeScanActivity); nothing here reads it. */
    @JvmField
    var a_5: Boolean = false

    @JvmStatic
    fun S(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job = scope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    fun <T> h0(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)

    @JvmStatic
    suspend fun <T> n0(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    @JvmStatic
    fun A(dp: Int, context: Context): Int = QMUIDisplayHelper.dp2px(context, dp)

    @JvmStatic
    fun B(fragment: Fragment, dp: Int): Int = QMUIDisplayHelper.dp2px(fragment.requireContext(), dp)

    @JvmStatic
    fun d0(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun k0(range: IntProgression, step: Int): IntProgression = range step step
}
