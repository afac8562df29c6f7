/*
 * Handles Handler messages in one of two modes chosen by type. With type 0, self is a
 * RocketWebViewClient and only what == 1 messages carrying a URL string are handled. For these,
 * the BrowserFragment's state is refreshed (load count, back/forward list, visibility, forward
 * availability, current page), a favorite check starts, and AddHistoryCoroutine records the page
 * unless the browser is incognito or the URL is an agreement page. Any other type passes the
 * message to ListenerSet.b with self cast to ListenerSet.
 */
package webview

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.viewModelScope
import browserdata.AddHistoryCoroutine
import browserdata.FavoriteCheckCoroutine
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.google.android.exoplayer2.util.ListenerSet
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.logd
import webcore.HistoryHeader
import webcore.HistoryItem
import webcore.HistoryListItem

/**
 * self must match type: a RocketWebViewClient for 0 and a ListenerSet otherwise, or the cast
 * throws ClassCastException.
 */
class HistoryMessageHandler(
    val self: Any,
    val type: Int
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        when (type) {
            0 -> {
                val client = self as RocketWebViewClient
                // Returning false lets the Handler fall back to its own handleMessage for other
                // what values.
                if (msg.what != 1) return false
                val url = msg.obj as String
                val webView = client.rocketWebView
                val history = webView.copyBackForwardList()
                val finishCallback = webView.webViewCallback
                if (finishCallback != null) {
                    val title = webView.title ?: ""
                    val fragment = finishCallback as BrowserFragment
                    // The fragment updates are skipped while the fragment is not added, but the
                    // history recording further down still runs.
                    if (fragment.isAdded) {
                        fragment.pageLoaded = true
                        fragment.browserStateViewModel.loadCount.update { it + 1 }
                        // 前进后退列表：首项为固定头部，其后为浏览记录
                        val items = mutableListOf<HistoryListItem>(HistoryHeader)
                        for (i in 0 until history.size) {
                            val item = history.getItemAtIndex(i)
                            items.add(HistoryItem(item.title, item.url))
                        }
                        fragment.backForwardItems.value = items
                        if (fragment.isWebViewInitialized) {
                            // contentVisible is true exactly when coordinatorLayout is VISIBLE.
                            fragment.contentVisible.value =
                                fragment.binding.coordinatorLayout.visibility == View.VISIBLE
                            fragment.canGoForward.value = fragment.webView.canGoForward()
                        }
                        val favoriteModel = fragment.favoriteStateViewModel
                        favoriteModel.viewModelScope.launch(
                            block = FavoriteCheckCoroutine(favoriteModel, url)
                        )
                        fragment.currentPage.value = title to url
                    }
                }
                // webViewCallback is read again here, independently of the isAdded check above.
                val historyCallback = webView.webViewCallback
                if (historyCallback != null) {
                    val title = webView.title ?: ""
                    val favicon = webView.favicon
                    val fragment = historyCallback as BrowserFragment
                    logd("RocketBrowser", "onAddBrowserHistory title $title , url $url")
                    val model = fragment.browserViewModel
                    // The page is recorded only outside incognito mode and when the URL starts
                    // with neither agreement prefix.
                    if (!model.isIncognitoMode()
                        && !url.startsWith("http://agreements.example/policy?appId=301&aliasCode=")
                        && !url.startsWith("http://agreements.example/service?appId=301&aliasCode=")
                    ) {
                        model.viewModelScope.launch(
                            block = AddHistoryCoroutine(model, title, url, favicon)
                        )
                    }
                }
                logd(
                    "RocketWebViewClient",
                    "onAddBrowserHistory title ${webView.title} , url $url"
                )
                // Returning true tells the Handler the message was consumed.
                return true
            }

            else -> return ListenerSet.b(self as ListenerSet<*>, msg)
        }
    }
}
