/*
 * Turns a click on a splash ad view into a call on LocalSplashManager, handing over the shared
 * BooleanRef, the confirm callback, the ad container, the ad data and the clicked view.
 */
package com.jallenia.ad.splash

import android.view.View
import callback.ConfirmCallback
import com.jallenia.ad.net.SplashBean
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Forwards clicks to LocalSplashManager; type 0 uses one handler, every other type the second one.
 */
class SplashClickListener(
    private val owner: BooleanRef,
    private val callback: ConfirmCallback,
    private val flAd: View,
    private val splashBean: SplashBean,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only type picks the target, so any nonzero value, negative ones included, reaches the
        // secondary handler.
        when (type) {
            0 -> {
                LocalSplashManager.onSplashClick(
                    owner,
                    callback,
                    flAd,
                    splashBean,
                    v,
                )
            }

            else -> {
                LocalSplashManager.onSplashSecondaryClick(
                    owner,
                    callback,
                    flAd,
                    splashBean,
                    v,
                )
            }
        }
    }

}
