// Stand-in for the in-house ad SDK's SQAdBridge: it shows no ad. A non-member gets "no ad": the splash ends at once
// (callback), the feed reports onAdLoadedFail, the interstitial ends through onNoAd, a reward video grants nothing.
// Only a member (SQAdManager.setMember(true), a test's own call) skips the ads and gets the reward callbacks.
package com.jallenia.ad

import android.app.Activity
import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener

class SQAdBridge(val activity: Activity) {

    fun startColdLaunchSplash(activity: Activity, container: ViewGroup, callback: () -> Unit = {}) {
        callback()
    }

    fun startFeed(
        activity: Activity,
        container: ViewGroup,
        callback: FeedAdListener,
        force: Boolean = false,
        startAutoRefresh: Boolean = false,
    ) {
        if (!SQAdManager.isMember()) {
            callback.onAdLoadedFail()
        }
    }

    fun startInterstitial(
        activity: Activity,
        onNoAd: () -> Unit = {},
        onLoaded: () -> Unit = {},
        onShow: () -> Unit = {},
    ) {
        onNoAd()
    }

    fun startRewardVideo(
        activity: Activity,
        onAdReward: () -> Unit = {},
        callback: () -> Unit = {},
        showAlertBeforeLoading: Boolean = false,
    ) {
        if (SQAdManager.isMember()) {
            onAdReward()
            callback()
        }
    }
}
