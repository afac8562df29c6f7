// Hands on to kotlinx.coroutines.BuildersKt (launchTask = launch, runBlockingTask = runBlocking) and QMUISkinManager.changeSkin (applySkin).
package com.qmuiteam.qmui.arch.effect;

import android.content.Context;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EffectHelpers {
    public static Job launchTask(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    // runBlocking declares InterruptedException for Java callers; it is passed on unchecked, as Kotlin callers see it.
    public static Object runBlockingTask(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void applySkin(int skin, Context context) {
        QMUISkinManager.defaultInstance(context).changeSkin(skin);
    }
}
