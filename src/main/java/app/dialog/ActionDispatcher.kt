/*
 * Acts as one two-argument function whose behavior is chosen by kind. Target holds the object each
 * behavior works on, and p1 and p2 are the caller's arguments. The UI kinds update a checkbox
 * sheet's selection, trim a storage explorer's path stack, clear chosen browsing data from
 * settings, or start adding a link shortcut. The other kinds log a failed file copy, turn a walk
 * error handler's verdict into an exception, or fold an emission context against a flow
 * collector's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog

import android.util.Log
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebStorage
import android.webkit.WebViewDatabase
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import entity.LinkItem
import handlers.DialogCallback
import app.util.AppUiUtils
import com.mivovex.android.rocketbrowser.dialog.CheckboxBottomSheet
import com.mivovex.android.rocketbrowser.ui.explorer.StorageExplorerActivity
import com.mivovex.android.rocketbrowser.ui.setting.SettingActivity
import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutNewFragment
import com.cshzm.hbrowser.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.io.OnErrorAction
import app.walker.WalkException

class ActionDispatcher(
    val target: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Each argument is cast to the type its kind expects, so a wrong type throws
     * ClassCastException. Most kinds return Unit, kind 4 returns an OnErrorAction, and the last
     * branch returns the running Int count.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val itemId = p1 as CheckboxItem
                val isChecked = p2 as Boolean
                val dialog = target as CheckboxBottomSheet
                if (isChecked) {
                    dialog.selectedIds.add(itemId)
                } else {
                    dialog.selectedIds.remove(itemId)
                }
                Unit
            }
            1 -> {
                val index = (p2 as Number).toInt()
                val activity = target as StorageExplorerActivity
                // Keep the path stack up to and including the clicked segment
                activity.explorerViewModel.pathsState.update { currentStack ->
                    if ((currentStack as List<*>).isNotEmpty()) {
                        // For a stack [a, b, c, d] and index 1 the result is [a, b]. The index
                        // must be below the stack size, or slice throws IndexOutOfBoundsException.
                        currentStack.slice(0..index)
                    } else {
                        currentStack
                    }
                }
                Unit
            }
            2 -> {
                val dialog = p1 as CheckboxBottomSheet
                @Suppress("UNCHECKED_CAST")
                val selectedIds = p2 as List<CheckboxItem>
                // With nothing selected, only a tip is shown and the dialog stays open.
                if (selectedIds.isEmpty()) {
                    AppUiUtils.showTipWithAction(target as SettingActivity, "请选择清理项", null)
                } else {
                    val activity = target as SettingActivity
                    selectedIds.forEach { item ->
                        when (item.tag) {
                            R.id.action_clear_history -> {
                                val viewModel = activity.browserViewModel
                                // History and form clearing run as coroutines in the view model's
                                // scope, so the tip and dismiss below can happen before they
                                // finish.
                                viewModel.viewModelScope.launch {
                                    viewModel.historyRepository.clearHistory()
                                }
                            }
                            R.id.action_clear_storage -> {
                                WebStorage.getInstance().deleteAllData()
                            }
                            R.id.action_clear_account -> {
                                WebViewDatabase.getInstance(activity).clearHttpAuthUsernamePassword()
                                WebViewDatabase.getInstance(activity).clearUsernamePassword()
                            }
                            R.id.action_clear_cookie -> {
                                CookieManager.getInstance().removeAllCookies(null)
                            }
                            R.id.action_clear_form -> {
                                WebViewDatabase.getInstance(activity).clearFormData()
                                val viewModel = activity.browserViewModel
                                viewModel.viewModelScope.launch {
                                    viewModel.clearWebViewForm()
                                }
                            }
                            R.id.action_clear_geo_permission -> {
                                GeolocationPermissions.getInstance().clearAll()
                            }
                        }
                    }
                    AppUiUtils.showTipWithAction(activity, "已清除", null)
                    dialog.dismiss()
                }
                Unit
            }
            3 -> {
                val linkItem = p1 as LinkItem
                @Suppress("UNCHECKED_CAST")
                val callback = p2 as () -> Unit
                // Read-only links are ignored, and their callback is neither wrapped nor run.
                if (!linkItem.isReadOnly()) {
                    val fragment = target as LinkShortCutNewFragment
                    val onDone = DialogCallback(callback, 7)
                    // Launching in the view lifecycle scope ties the work to the fragment's view,
                    // which cancels it when that view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        addLinkShortCut(fragment, linkItem, onDone)
                    }
                }
                Unit
            }
            4 -> {
                val dest = p1 as File
                val ex = p2 as IOException
                val src = target as File
                Log.e("FileExt", "file copy ${src.path} to ${dest.path} failed.", ex)
                // Target is the source file. After logging, SKIP is returned, so this destination
                // is passed over instead of ending the copy.
                OnErrorAction.SKIP
            }
            5 -> {
                // Stops the walk when the wrapped error handler asks to terminate
                val currentFile = p1 as File
                val error = p2 as IOException
                @Suppress("UNCHECKED_CAST")
                val validateFile = target as (File, IOException) -> OnErrorAction
                // Target is the wrapped handler. Only a TERMINATE verdict throws WalkException for
                // the current file; any other result returns Unit.
                if (validateFile(currentFile, error) == OnErrorAction.TERMINATE) {
                    throw WalkException(currentFile)
                }
                Unit
            }
            else -> {
                // Counts context elements shared with the collector and rejects emissions from another coroutine
                val parentElement = (p1 as Number).toInt()
                val contextElement = p2 as CoroutineContext.Element
                val elementKey = contextElement.key
                val collectorHolder = target as SafeCollector<*>
                // p1 is the running count from earlier elements. parentContext is the collector's
                // element under the same key, or null if it has none.
                val parentContext = collectorHolder.collectContext[elementKey]

                if (elementKey === Job) {
                    val parentJob = parentContext as Job?
                    var foundMismatch: Job? = null
                    var thisJob: Job? = contextElement as Job
                    // Climbs from the emitting Job through ScopeCoroutine parents, stopping at
                    // null, at the collector's Job, or at the first Job that is not a
                    // ScopeCoroutine.
                    while (true) {
                        if (thisJob != null && thisJob !== parentJob && thisJob is ScopeCoroutine<*>) {
                            thisJob = thisJob.parent
                            continue
                        }
                        foundMismatch = thisJob
                        break
                    }
                    // Example: the collector has Job J, and the emission has Job S, a
                    // ScopeCoroutine whose parent is J. The loop moves from S to J, so nothing is
                    // thrown and the count rises by one.
                    if (foundMismatch !== parentJob) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $foundMismatch, expected child of $parentJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited."
                            + "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
                    }
                    // When the collector context has no Job, the check above passes only if the
                    // climb ended at null, and the count is returned unchanged.
                    if (parentJob != null) {
                        parentElement + 1
                    } else {
                        parentElement
                    }
                } else {
                    if (contextElement !== parentContext) {
                        // Int.MIN_VALUE keeps the total far below any element count. For example,
                        // starting at 0 with one mismatch and then two matches gives Int.MIN_VALUE
                        // + 2.
                        Int.MIN_VALUE
                    } else {
                        parentElement + 1
                    }
                }
            }
        }
    }
}
