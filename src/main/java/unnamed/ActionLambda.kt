/*
 * Packs several unrelated callbacks into one function object: kind picks the branch, and target
 * and arg carry that branch's receiver and extra value, cast only when used. invoke(Any?) handles
 * kind 0, kind 5 and any kind outside 0–10 itself. It hands kinds 1–4 and 6–8 to the View overload
 * and 9–10 to the Throwable overload, where kinds 8 and 10 fall into the else branches. A kind
 * paired with values of the wrong types fails with ClassCastException at the first cast.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.mivovex.android.rocketbrowser.dialog.UaBottomSheet
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.browser.adapter.HomeRecentHistoryAdapter
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesActivity
import com.mivovex.android.rocketbrowser.ui.shortcut.ItemLinkShortCutFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.adapter.ItemLinkShortCutAdapter
import com.cshzm.hbrowser.R
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import entity.LinkItem as ShortCut
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import android.util.Log as Logger
import model.EditingState
import history.HistoryEntry as HistoryItem
import model.NormalState
import webview.ExternalIntentRequest
import java.io.IOException
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.internal.Ref.IntRef

class ActionLambda(private val kind: Int, private val target: Any?, private val arg: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // oaid 获取成功
            0 -> {
                // The oaid is cached under "appOaid" before anything else; initAdSdk reads that
                // key and skips fetching when it is non-empty.
                val oaid = p1 as String
                MMKVUtil.save("appOaid", oaid)
                SQAdManager.onOAIDReady(oaid)
                val viewModel = target as AdHelper
                viewModel.reportSysInfo(oaid)
                val application = arg as Application
                // startAdLoading runs in the helper's scope, so invoke returns before ad loading
                // finishes.
                viewModel.scope.launch {
                    viewModel.startAdLoading(application, oaid)
                }
            }
            // These kinds require p1 to be a View; among the View branches only kind 8 reads it.
            1, 2, 3, 4 -> invoke(p1 as View)
            5 -> {
                val isChecked = p1 as Boolean
                val request = target as ExternalIntentRequest
                // Only an unchecked answer opens the external app here; the choice is persisted in
                // both cases.
                if (!isChecked) {
                    try {
                        request.client.context.startActivity(request.intent)
                    } catch (e: Exception) {
                        // A failed start is only logged, so the choice below is still saved.
                        Logger.d("RocketWebViewClient", "intent can not be resolved", e)
                    }
                }
                val fragment = arg as BrowserFragment
                val model = fragment.browserViewModel
                model.viewModelScope.launch {
                    model.saveOpenAppChoice(isChecked)
                }
            }
            6, 7, 8 -> invoke(p1 as View)
            9, 10 -> invoke(p1 as Throwable)
            else -> {
                // p1 must be an IOException or this cast throws.
                p1 as IOException
                val cache = target as okhttp3.internal.cache.DiskLruCache
                val editor = arg as okhttp3.internal.cache.DiskLruCache.Editor
                // The edit is dropped while holding the cache's monitor.
                synchronized(cache) {
                    editor.abort()
                }
            }
        }
    }

    fun invoke(view: View) {
        when (kind) {
            // The dialog is dismissed before the callback in arg runs.
            1 -> {
                (target as QMUIBaseDialog).dismiss()
                (arg as (() -> Unit)).invoke()
            }
            2 -> {
                val sheet = target as UaBottomSheet
                // pendingItem is read after dismiss and handed to the callback in arg.
                sheet.dismiss()
                (arg as ((Any?) -> Unit)).invoke(sheet.pendingItem)
            }
            3 -> {
                val fragment = target as BrowserFragment
                // The IntRef element is read at click time, so whatever was last written into the
                // ref is the value used.
                fragment.loadUrl(
                    BrowserFragment.buildUrlWithAppId(
                        fragment.hotSearchUrl,
                        (arg as IntRef).element
                    ), true
                )
                fragment.interstitialViewModel.loadInterstitial(true)
            }
            // 历史记录点击
            4 -> {
                val fragment = target as BrowserFragment
                // The click opens a new BrowserActivity with ACTION_VIEW and the entry's url as
                // its data.
                val item = arg as HistoryItem?
                val clickIntent = Intent(fragment.activity, BrowserActivity::class.java)
                clickIntent.action = Intent.ACTION_VIEW
                clickIntent.data = Uri.parse(item?.data?.url)
                fragment.startActivity(clickIntent)
            }
            // 历史记录点击
            6 -> {
                // Same launch as kind 4, but the fragment comes from the adapter's callback and
                // the entry is non-null.
                val listener = (target as HomeRecentHistoryAdapter).callback
                val item = arg as HistoryItem
                val fragment = listener.fragment
                val clickIntent = Intent(fragment.activity, BrowserActivity::class.java)
                clickIntent.action = Intent.ACTION_VIEW
                clickIntent.data = Uri.parse(item.data.url)
                fragment.startActivity(clickIntent)
            }
            // 切换编辑/完成状态
            7 -> {
                val activity = target as FavoritesActivity
                // Tab 0 toggles the favorites state, tab 1 the history state, and any other tab
                // changes nothing.
                val selectedTabPosition = activity.binding.tabLayout.selectedTabPosition
                if (selectedTabPosition != 0) {
                    if (selectedTabPosition == 1) {
                        // updateAndGet toggles atomically: EditingState becomes NormalState and
                        // any other state becomes EditingState; e.g. NormalState turns into
                        // EditingState, so the label shows text_done and isHistoryNormal becomes
                        // false.
                        val state = activity.historyViewModel.editState.updateAndGet {
                            if (it == EditingState) NormalState else EditingState
                        }
                        if (state != EditingState) {
                            // The text view may be null; then only the flag changes.
                            val textView = (arg as ObjectRef<*>).element as AppCompatTextView?
                            textView?.text = activity.resources.getText(R.string.text_edit)
                            activity.isHistoryNormal = true
                        } else {
                            val textView = (arg as ObjectRef<*>).element as AppCompatTextView?
                            textView?.text = activity.resources.getText(R.string.text_done)
                            activity.isHistoryNormal = false
                        }
                    }
                } else {
                    // Same toggle as the history branch, applied to the favorites state and flag.
                    val state = activity.favoritesViewModel.editState.updateAndGet {
                        if (it == EditingState) NormalState else EditingState
                    }
                    if (state != EditingState) {
                        val textView = (arg as ObjectRef<*>).element as AppCompatTextView?
                        textView?.text = activity.resources.getText(R.string.text_edit)
                        activity.isFavoritesNormal = true
                    } else {
                        val textView = (arg as ObjectRef<*>).element as AppCompatTextView?
                        textView?.text = activity.resources.getText(R.string.text_done)
                        activity.isFavoritesNormal = false
                    }
                }
            }
            else -> {
                // Kind 8: a selected view adds nothing.
                if (!view.isSelected) {
                    // The adapter's callback must be an ItemLinkShortCutFragment, or this cast
                    // throws.
                    val fragment = (target as ItemLinkShortCutAdapter).linkItemCallback as ItemLinkShortCutFragment
                    val shortCut = arg as ShortCut
                    // addShortCut runs in the view lifecycle scope, so it is cancelled if the
                    // fragment's view is destroyed first.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.addShortCut(shortCut)
                    }
                }
            }
        }
    }

    fun invoke(throwable: Throwable) {
        when (kind) {
            // Kind 9 removes pending posts of arg from the handler; kind 10 unlocks the mutex with
            // arg as owner, which throws IllegalStateException if that owner does not hold the
            // lock.
            9 -> (target as android.os.Handler).removeCallbacks(arg as Runnable)
            else -> (target as kotlinx.coroutines.sync.Mutex).unlock(arg)
        }
    }
}
