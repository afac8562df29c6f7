// Hands on to kotlinx.coroutines.BuildersKt.launch (launch) and QMUIDisplayHelper.dp2px (dpToPx).
package com.qmuiteam.qmui.arch.effect;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EffectUtils {
    public static int dpToPx(int dp, Context context) {
        return QMUIDisplayHelper.dp2px(context, dp);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
