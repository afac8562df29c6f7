/*
 * Routes many small callbacks through one function object that takes one argument: the constructor
 * pairs a target with an integer kind, and invoke casts the target to the type that kind expects
 * before acting on it. Some kinds act on the argument directly, such as Koin start-up, string
 * building and resuming a continuation. The click kinds go to the View overload, which dismisses
 * dialogs, finishes activities, toggles check boxes or shows a storage permission prompt. A target
 * or argument of the wrong type makes the cast throw.
 */
package app.ui.actions

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.mivovex.android.rocketbrowser.App
import com.mivovex.android.rocketbrowser.dialog.CustomDialog
import com.mivovex.android.rocketbrowser.dialog.DarkModeBottomSheet
import com.mivovex.android.rocketbrowser.dialog.FileItemDetailBottomSheet
import com.mivovex.android.rocketbrowser.dialog.LinkShortCutBottomSheet
import com.mivovex.android.rocketbrowser.dialog.UaBottomSheet
import com.mivovex.android.rocketbrowser.ui.browser.HotSearchFragment
import com.mivovex.android.rocketbrowser.ui.browser.HotSearchV2Fragment
import com.mivovex.android.rocketbrowser.ui.browser.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.ImagePreviewActivity
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemDirectoryViewHolder
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemFileViewHolder
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemImageViewHolder
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemVideoViewHolder
import com.mivovex.android.rocketbrowser.ui.explorer.list.app.ApplicationFilesActivity
import com.mivovex.android.rocketbrowser.ui.explorer.list.doc.DocumentFilesActivity
import com.mivovex.android.rocketbrowser.ui.explorer.list.media.MediaFileActivity
import com.mivovex.android.rocketbrowser.ui.explorer.list.single.SingleTypeFilesActivity
import com.mivovex.android.rocketbrowser.views.SkinCheckBox
import com.cshzm.hbrowser.R
import app.emit.ModuleHolder
import app.emit.SysInfoReportCoroutine
import app.defaults.ListenerHolder
import permission.PermissionRequest
import callback.ConfirmCallback
import callback.FontSizeCallback
import unnamed.DarkModeSelectListener
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level

/**
 * One callback class for many call sites; [kind] selects the behaviour.
 */
class ActionLambda(val target: Any?, val kind:Int) : Lambda<Any?>(1), FontSizeCallback {

    /**
     * Kind codes matched by both invoke methods; the values 2, 10 and 23 have no constant here.
     */
    companion object {
        private const val EXCEPTION_FROM_DES = 0
        private const val INVOKE = 1
        private const val DARK_MODE_CLOSE = 3
        private const val STORAGE_PERMISSION_TIPS = 4
        private const val DIALOG_CLOSE = 5
        private const val FILE_ITEM_CLOSE = 6
        private const val LINK_SHORT_CUT_CLOSE = 7
        private const val PRIVACY_CLOSE = 8
        private const val UA_CLOSE = 9
        private const val HOT_SEARCH_MORE_CLICK = 11
        private const val HOT_SEARCH_V2_MORE_CLICK = 12
        private const val IM_PREVIEW_FINISH = 13
        private const val EXP_DIR_CHECK = 14
        private const val EXP_FILE_CHECK = 15
        private const val EXP_IMG_CHECK = 16
        private const val EXP_VID_CHECK = 17
        private const val APK_FINISH = 18
        private const val DOC_FINISH = 19
        private const val MEDIA_FINISH = 20
        private const val SINGLE_FI_FINISH = 21
        private const val SINGLE_FOLDER_FI_FINISH = 22
        private const val COLLECTION_TO_STRING = 24
        private const val MAP_ENTRY_TO_STRING = 25
        private const val INVOKE_CALLBACK = 26
        private const val PREPEND_LINE = 27
        private const val SUBSTRING_RANGE = 28
    }

    /**
     * Returns a result that depends on kind: Unit for the side-effect kinds, a String for the text
     * kinds, and the callback's own result for INVOKE_CALLBACK.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Only sets the holder's flag; the argument is ignored, so any value, null included,
            // is accepted.
            EXCEPTION_FROM_DES -> {
                (target as IoErrorHolder).hasIoError = true
                Unit
            }
            // Here the argument must be the KoinApplication being started and the target the App
            // it runs for.
            INVOKE -> {
                val app = target as App
                val thisApp = p1 as KoinApplication
                // Koin set-up: logger, Android context, property files, then the app modules
                val koin = thisApp.koin
                koin.setupLogger(aa.a_2(0))
                // Logs "[init] declare Android Context" at INFO, then loads a module binding app as
                // Application and Context
                thisApp.androidContext(app)
                thisApp.androidFileProperties("ad.properties")
                thisApp.androidFileProperties("host.properties")
                thisApp.androidFileProperties("app_config.properties")
                val modules = listOf(ModuleHolder.module, ListenerHolder.module, SysInfoReportCoroutine.module)
                // The clock is read and the definitions are counted only when INFO is enabled;
                // both branches load the same list with the same flags.
                if (koin.logger.isAt(Level.INFO)) {
                    val start = System.nanoTime()
                    koin.loadModules(modules, true, false)
                    // Elapsed nanoseconds divided by one million give milliseconds as a Double,
                    // e.g. 2,500,000 ns becomes 2.5 ms.
                    val duration = (System.nanoTime() - start) / 1E06
                    // Counts all registered instances after loading, so the binding declared by
                    // androidContext above is included.
                    val size = koin.instanceRegistry.instances.size
                    koin.logger.display(Level.INFO, "Koin started with $size definitions in $duration ms")
                } else {
                    koin.loadModules(modules, true, false)
                }
                Unit
            }

            // Every click kind goes to the View overload; the argument must be a non-null View or
            // the cast throws, and the result here is always Unit.
            DARK_MODE_CLOSE, STORAGE_PERMISSION_TIPS, DIALOG_CLOSE, FILE_ITEM_CLOSE, LINK_SHORT_CUT_CLOSE,
            PRIVACY_CLOSE, UA_CLOSE, HOT_SEARCH_MORE_CLICK, HOT_SEARCH_V2_MORE_CLICK, IM_PREVIEW_FINISH,
            EXP_DIR_CHECK, EXP_FILE_CHECK, EXP_IMG_CHECK, EXP_VID_CHECK, APK_FINISH, DOC_FINISH,
            MEDIA_FINISH, SINGLE_FI_FINISH, SINGLE_FOLDER_FI_FINISH -> {
                invoke(p1 as View)
                Unit
            }

            // Shows the collection itself as "(this Collection)" instead of calling its toString,
            // which would recurse when a collection contains itself; any other element, null
            // included, uses toString, so null gives "null".
            COLLECTION_TO_STRING -> if (p1 === (target as Collection<*>)) "(this Collection)" else p1.toString()
            // Builds "key=value" and puts "(this Map)" in place of a key or value that is the map
            // itself; an entry a to 1 gives "a=1".
            MAP_ENTRY_TO_STRING -> (p1 as Map.Entry<*, *>).let { (if (it.key === target) "(this Map)" else it.key).toString() + "=" + (if (it.value === target) "(this Map)" else it.value) }
            // Returns whatever the callback's invoke returns instead of Unit.
            INVOKE_CALLBACK -> (target as ConfirmCallback).invoke()
            // The casts bind before the plus, so this joins target then argument: "ab" and "cd"
            // give "abcd"; a non-String on either side throws.
            PREPEND_LINE -> target as String + p1 as String
            // The range end is inclusive: "hello" with 1..3 gives "ell"; a range outside the text
            // throws.
            SUBSTRING_RANGE -> (target as CharSequence).substring(p1 as IntRange)

            else -> {
                (target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.success(Unit))
                // Any kind not matched above, such as 2, 10 or 23, resumes the target continuation
                // with Unit whatever the argument is.
                Unit
            }
        }
    }

    /**
     * Only target and kind decide the action; the clicked view is never read.
     */
    fun invoke(view: View) {
        when (kind) {
            DIALOG_CLOSE -> (target as CustomDialog).dismiss()
            // Passes the fragment's sourceType along with the more-click event.
            HOT_SEARCH_MORE_CLICK -> (target as HotSearchFragment).run { hotSearchViewModel.onHotSearchMoreClickEvent(sourceType) }
            // Resolves HomeViewModel through Koin, scoped to the fragment's host activity rather
            // than to the fragment itself.
            HOT_SEARCH_V2_MORE_CLICK -> (target as HotSearchV2Fragment).getActivityViewModel<HomeViewModel>().onHotSearchMoreClickEvent()

            APK_FINISH -> (target as ApplicationFilesActivity).finish()
            DOC_FINISH -> (target as DocumentFilesActivity).finish()
            MEDIA_FINISH -> (target as MediaFileActivity).finish()
            SINGLE_FI_FINISH -> (target as SingleTypeFilesActivity).finish()
            IM_PREVIEW_FINISH -> (target as ImagePreviewActivity).finish()
            LINK_SHORT_CUT_CLOSE -> (target as LinkShortCutBottomSheet).dismiss()
            DARK_MODE_CLOSE -> (target as DarkModeBottomSheet).dismiss()
            FILE_ITEM_CLOSE -> (target as FileItemDetailBottomSheet).dismiss()
            // Works on any Dialog, not only one subclass.
            PRIVACY_CLOSE -> (target as Dialog).dismiss()
            UA_CLOSE -> (target as UaBottomSheet).dismiss()
            // Each explorer item kind toggles the checkbox in its own view binding.
            EXP_DIR_CHECK -> (target as ExplorerItemDirectoryViewHolder).binding.checkbox.toggle()
            EXP_IMG_CHECK -> (target as ExplorerItemImageViewHolder).binding.checkbox.toggle()
            EXP_FILE_CHECK -> (target as ExplorerItemFileViewHolder).binding.checkbox.toggle()
            EXP_VID_CHECK -> (target as ExplorerItemVideoViewHolder).binding.checkbox.toggle()
            // The ref's element may still be null, and then the click does nothing.
            SINGLE_FOLDER_FI_FINISH -> ((target as ObjectRef<*>).element as SkinCheckBox?)?.toggle()

            STORAGE_PERMISSION_TIPS -> {
                val activity = target as FragmentActivity
                // A new tips dialog is built on every click.
                val dialog = CustomDialog(activity)
                val view =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_top_permission_tips, null)
                val mustPermissionName = view.findViewById<TextView>(R.id.must_permission_name_tv)
                val mustPermissionDesc = view.findViewById<TextView>(R.id.must_permission_desc_tv)
                // Both ids must exist in the inflated layout or the !! asserts throw; the texts
                // are fixed Chinese strings naming the storage permission and its purpose.
                mustPermissionName!!.text = "存储权限"
                mustPermissionDesc!!.text = "为联系客服提供保存二维码到相册功能"
                // Back can close the dialog, but a touch outside it cannot.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setContentView(view)
                // If the activity is finishing, the dialog is built but never shown and no
                // permission is requested. The result, granted or not, closes the tips dialog.
                if (!activity.isFinishing) {
                    dialog.show()
                    // Write and read storage are asked for in one request.
                    PermissionRequest(activity)
                        .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .request { dialog.dismiss() }
                }
            }

            else -> (target as SkinCheckBox).toggle()
        }
    }
}
