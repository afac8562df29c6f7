/*
 * Runs at cold launch to start the helper and then show either a splash ad or a dialog. It
 * inflates the layout and resets the shared AppState flag. It creates a helper and starts it right
 * away if DeviceCheck reports ready, otherwise through a timer that repeats every 100 ms. It then
 * collects the view model's state: ShowAd starts a splash ad, and GoMain shows a dialog. onDestroy
 * reads the helper back from AppState to stop its pending work.
 */
package com.mivovex.android.rocketbrowser.ui

import a2.LaunchViewModelFactory
import state.AppState
import d3.SplashCallback
import i3.DeviceCheck
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.mivovex.android.rocketbrowser.databinding.ActivityLauncherBinding
import com.jallenia.ad.SQAdBridge
import kotlinx.coroutines.launch
import java.util.Timer
import kotlin.jvm.internal.Ref
import unnamed.AdHelper as LaunchHelper
import unnamed.PollTask
import app.dialog.PrivacyDialogBuilder

/**
 *冷启动广告
 */
class ColdLauncherActivity : BaseActivity(), SplashCallback {
    /**
     * Assigned only when a GoMain state arrives.
     */
    private lateinit var launchState: PrivacyDialogBuilder
    private lateinit var binding: ActivityLauncherBinding
    /**
     * Created lazily without locking; its first access is in the coroutine launched from onCreate.
     */
    val viewModel: LaunchViewModelFactory by lazy(LazyThreadSafetyMode.NONE) { LaunchViewModelFactory(this) }
    private val adBridge: SQAdBridge by lazy { SQAdBridge(this) }

    companion object {
        const val START_FLAG = 0
        /**
         * Given as a class-name string, so renaming that activity breaks this launch only at
         * runtime.
         */
        const val BROWSER_ACTIVITY = "com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity"
        fun showSplashAd(activity: ColdLauncherActivity) {
            activity.adBridge.startColdLaunchSplash(
                activity,
                activity.binding.splashAdContainer,
                callback = { activity.startActivity(Intent().setClassName(activity, BROWSER_ACTIVITY)); activity.finish() }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //初始化Helper
        AppState.completed = false
        val helper = LaunchHelper(application.applicationContext)
        AppState.helper = helper
        val channel = AppState.channel
        helper.started = false
        helper.finished = false
        // A mutable holder lets PollTask receive the same flag object.
        val ready = Ref.BooleanRef()
        ready.element = DeviceCheck.isReady()
        if (!ready.element) {
            // Poll every 100 ms until the device is ready
            helper.timer = Timer()
            val task = PollTask(ready, helper, application, channel, this)
            // First run is immediate (delay 0), then every 100 ms.
            helper.timer?.schedule(task, 0L, 100L)
        } else {
            // Posting with zero delay runs start after onCreate returns rather than inside it.
            helper.handler.postDelayed({ helper.start(application, channel, this) }, 0L)
        }

        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is LaunchState.ShowAd -> {
                        showSplashAd(this@ColdLauncherActivity)
                    }
                    is LaunchState.GoMain -> {
                        launchState = it.builder
                        launchState.dialog.show()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.splashAdContainer.removeAllViews()
        AppState.helper?.run {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null)
            timer?.cancel()
            adTimer?.cancel()
        }
    }
}
