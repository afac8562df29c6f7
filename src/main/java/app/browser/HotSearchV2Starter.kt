/*
 * start suspends for as long as the refresh loop runs, which keeps that loop's thread sleeps on an
 * IO dispatcher thread.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchV2Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程上启动热搜的定时刷新。
 */
class HotSearchV2Starter(private val fragment: HotSearchV2Fragment) {
    suspend fun start() {
        withContext(Dispatchers.IO) {
            HotSearchV2Refresher(fragment).refresh()
        }
    }
}
