// Stand-in for the in-house ad SDK's LocalSplashManager (the SDK's own local splash ads): the stand-in serves no splash
// ad, so a click on one only closes it: the ad view hides, the click is marked taken once and the splash ends (callback).
package com.jallenia.ad.splash

import android.view.View
import callback.ConfirmCallback
import com.jallenia.ad.net.SplashBean
import kotlin.jvm.internal.Ref.BooleanRef

object LocalSplashManager {

    @JvmStatic
    fun onSplashClick(owner: BooleanRef, callback: ConfirmCallback, flAd: View, splashBean: SplashBean, view: View) {
        close(owner, callback, flAd)
    }

    @JvmStatic
    fun onSplashSecondaryClick(owner: BooleanRef, callback: ConfirmCallback, flAd: View, splashBean: SplashBean, view: View) {
        close(owner, callback, flAd)
    }

    private fun close(owner: BooleanRef, callback: ConfirmCallback, flAd: View) {
        if (owner.element) return
        owner.element = true
        flAd.visibility = View.GONE
        callback.invoke()
    }
}
