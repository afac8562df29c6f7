/*
 * Rebuilds a fragment's shown hot-search entries from random picks of its source list, then waits
 * 30 seconds and repeats without end. Each round draws indices on the calling thread, then does a
 * single Main switch that clears and refills displayList and runs a refresh action.
 * HotSearchV2Starter runs it on the IO dispatcher.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchV2Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 每隔 30 秒从热搜列表中随机挑选条目填充展示列表，并在主线程刷新。
 */
@Suppress("UNCHECKED_CAST")
class HotSearchV2Refresher(private val fragment: HotSearchV2Fragment) {
    suspend fun refresh() {
        while (true) {
            // A round runs only once the source list holds at least 30 entries.
            if (fragment.sourceList.size >= 30) {
                val arrayList = ArrayList<Int>()
                // 随机抽取最多 11 个不重复的下标
                for (i in 0..100) {
                    try {
                        val random: Int = (0 until fragment.sourceList.size).random()
                        // Duplicates are skipped, so fewer than 11 indices can remain after the
                        // 101 draws.
                        if (!arrayList.contains(random) && arrayList.size < 11) {
                            arrayList.add(random)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 展示数量保持为奇数
                var max = arrayList.size
                // Example: 10 indices give max 9, so only the first 9 picks are shown, while 11
                // stays 11.
                if (arrayList.size % 2 == 0) {
                    max--
                }
                // The indices are picked on the IO thread; the list is filled and the view refreshed on Main.
                withContext(Dispatchers.Main) {
                    fragment.displayList.clear()
                    for ((index, i2) in arrayList.withIndex()) {
                        // index is the position in draw order, so the shown entries keep the
                        // random order they were picked in.
                        if (index <= max - 1) {
                            fragment.displayList.add(fragment.sourceList[i2])
                        }
                    }
                    // Runs after displayList is rebuilt, so the refresh action sees the new
                    // entries.
                    withContext(Dispatchers.Main, HotSearchV2RefreshAction(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                // Blocks the current thread for 30 seconds before the next round.
                Thread.sleep(30000)
            }
        }
    }
}
