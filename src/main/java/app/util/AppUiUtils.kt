/*
 * Gathers UI helpers and an abstract base that connects a dots indicator to a paging source. The
 * companion holds index and null checks that build IndexOutOfBounds messages, and helpers that
 * make immutable copies. It also holds tip-dialog shortcuts that all end in showTipDialog with an
 * icon type and a 1500 ms duration, a process-name lookup with three fallbacks, capture of views
 * and drawables into bitmaps, a permission-explanation dialog builder, and tint helpers for
 * TextInputLayout icons. On the instance side, attach gets the adapter from getAdapter, lets
 * bindPager register a change receiver, then gives the indicator the pager from
 * createIndicatorPager. The two mutable companion fields are process-wide state that this file
 * never reads or writes.
 */
package app.util

import app.dialog.DismissAction
import activities.ActivityCheck
import activities.ActivityStack
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.browser.BitmapCallback
import app.browser.BrowserActionHandler
import callback.ConfirmCallback
import capture.PixelCopyListener
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity
import com.cshzm.hbrowser.R
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.qmuiteam.qmui.arch.effect.a_2
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import app.dialog.DismissListener
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager as DotsPager
import app.emit.AdConfigProvider
import handlers.DialogCallback
import com.mivovex.android.rocketbrowser.ui.BaseActivity as HostActivity
import helpers.k_2
import logging.Logger
import scaling.ScaleUtils
import coil.size.Size as DeleteSectionClickListener
import coil.size.Scale as ReportFailureCallback
import skin.SkinManager
import support.AppAdapter
import com.google.gson.stream.JsonWriter as ValueWriter
import tasks.DismissTimer
import tasks.LaunchBlock
import tip.TipDialogBuilder
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Subclasses say how to find an adapter for a data source, how to bind it and how to wrap it as an
 * indicator pager; attach fixes the order in which those three are called.
 */
abstract class AppUiUtils {

    constructor()

    /**
     * The Int argument is neither stored nor read, so this constructor leaves the same state as
     * the no-argument one.
     */
    constructor(ignored: Int)

    companion object {

        // Mutable static slot; getProcessName does not consult or fill it and recomputes on every
        // call.
        @JvmField
        var processNameCache: String? = null

        // JvmField exposes this as a plain static field to Java callers, with no getter or setter
        // in between.
        @JvmField
        var contextHolder: AdConfigProvider? = null

        // The valid range is half-open, 0 until size: index 3 with size 3 fails with "index (3)
        // must be less than size (3)". A negative index gets the "must not be negative" message
        // whatever the size is.
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            throw IndexOutOfBoundsException(
                if (index >= 0) {
                    if (size >= 0) {
                        k_2.F(
                            "%s (%s) must be less than size (%s)",
                            *arrayOf(
                                "index",
                                Integer.valueOf(index),
                                Integer.valueOf(size)
                            )
                        )
                    } else {
                        // This throws while the message is still being built, so a caller with a
                        // non-negative index and a negative size gets IllegalArgumentException
                        // rather than IndexOutOfBoundsException.
                        throw IllegalArgumentException(Texts.join("negative size: ", size))
                    }
                } else {
                    k_2.F(
                        "%s (%s) must not be negative",
                        *arrayOf(
                            "index",
                            Integer.valueOf(index)
                        )
                    )
                }
            )
        }

        // Unlike checkElementIndex, size itself is allowed here (a position after the last
        // element): index 5 with size 5 passes and 6 fails.
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        // Requires 0 <= start <= end <= size. The message is chosen in a fixed order: a bad start
        // first, then a bad end, and only then the ordering. For example, start 2, end 1, size 4
        // reports "end index (1) must not be less than start index (2)".
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            k_2.F(
                                "end index (%s) must not be less than start index (%s)",
                                *arrayOf(
                                    Integer.valueOf(end),
                                    Integer.valueOf(start)
                                )
                            )
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        // Returns the message instead of throwing it. The negative-index check runs before the
        // negative-size check, so index -1 with size -1 yields a message and does not throw.
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return k_2.F("%s (%s) must not be negative", *arrayOf(desc, Integer.valueOf(index)))
            }
            if (size < 0) {
                throw IllegalArgumentException(Texts.join("negative size: ", size))
            }
            return k_2.F(
                "%s (%s) must not be greater than size (%s)",
                *arrayOf(desc, Integer.valueOf(index), Integer.valueOf(size))
            )
        }

        // Stops at the first null and reports its position. An empty argument list passes.
        fun checkElementsNotNull(vararg array: Any?) {
            for (i in array.indices) {
                if (array[i] == null) {
                    throw NullPointerException(Texts.join("at index ", i))
                }
            }
        }

        // Goes through showTipWithAction, so the icon type is 0, while the Fragment overload below
        // uses 2.
        fun showTip(activity: FragmentActivity, s: String) = showTipWithAction(activity, s, null)

        // Icon type 2 and 1500 ms; the fragment must be attached, because showTipFragment calls
        // requireActivity.
        fun showTip(fragment: Fragment, s: String) {

            showTipFragment(fragment, s, 2, 1500L)
        }

        // getText keeps any styling in the string resource, and an unknown id throws
        // Resources.NotFoundException before any dialog is built.
        fun showTipRes(activity: BaseActivity, res: Int) {
            showTipDialog(
                activity,
                activity.resources.getText(res),
                2,
                1500L,
                null
            )
        }

        // Same icon type and duration as the Fragment overload; the optional callback reaches the
        // dialog's dismiss listener.
        fun showTipWithDefaults(
            activity: HostActivity, s: String, callback: ConfirmCallback? = null
        ) {
            val charSequence = s
            showTipDialog(
                activity,
                charSequence,
                2,
                1500L, callback
            )
        }

        // Icon type 0. The action goes into the callback slot of showTipDialog, so it ends up in
        // the dismiss listener.
        fun showTipWithAction(
            activity: FragmentActivity, s: String, action: DismissAction? = null
        ) {
            showTipDialog(activity, s, 0, 1500L, action)
        }

        // For more than one element it copies into a new ArrayList before wrapping, so later
        // changes to the source list do not show through. A single element becomes a singleton
        // list and an empty list becomes the shared empty list.
        fun <T> toUnmodifiableList(list: ArrayList<T>): List<T> {
            val size = list.size
            if (size == 0) {
                return emptyList()
            }
            // single() cannot throw on this branch, because size is exactly 1 here.
            return if (size != 1) Collections.unmodifiableList(ArrayList(list)) else Collections.singletonList(
                list.single()
            )
        }

        // Same three-way split as toUnmodifiableList. The LinkedHashMap copy keeps the source
        // map's iteration order, and the one-entry case rebuilds the pair from the first entry.
        fun <K, V> toUnmodifiableMap(map: Map<K, V>): Map<K, V> {
            val size = map.size
            return if (size == 0) {
                emptyMap()
            } else if (size != 1) Collections.unmodifiableMap(
                LinkedHashMap(
                    map
                )
            ) else Collections.singletonMap(
                map.entries.first().key,
                map.entries.first().value
            )
        }

        // A null message shows nothing, and the callback is then never invoked. Otherwise the
        // dialog is built, shown and given its dismiss listener. Then a DismissTimer holding the
        // duration and the dialog is passed, with the activity's lifecycleScope, to a_2.S. That
        // scope is cancelled when the activity is destroyed.
        fun showTipDialog(
            activity: FragmentActivity,
            message: CharSequence?,
            iconType: Int,
            duration: Long,
            callback: ConfirmCallback?
        ) {
            if (message != null) {
                val builder = TipDialogBuilder(activity)
                // The callers in this file pass icon types 0, 2 and 3.
                builder.iconType = iconType
                builder.tipWord = message
                val dialog = builder.create()
                dialog.show()
                // The listener is attached after show(), and it wraps the callback even when that
                // callback is null.
                dialog.setOnDismissListener(DismissListener(callback, 2))
                a_2.S(
                    activity.lifecycleScope,
                    null,
                    0,
                    DismissTimer(duration, dialog, null),
                    3
                )
            }
        }

        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must not be called before onAttach or after detach.
        fun showTipFragment(fragment: Fragment, s: String, i: Int = 0, l: Long = 1500L) = showTipDialog(fragment.requireActivity(), s, i, l, null)

        // Icon type 3, the same type used by the other warning variants below.
        fun showWarningTip(fragment: Fragment, s: String) = showTipFragment(fragment, s, 3, 1500L)

        fun showWarningTipRes(activity: BaseActivity, res: Int) {
            showTipDialog(
                activity,
                activity.resources.getText(res),
                3,
                1500L, null
            )
        }

        // msg may be null, and then nothing is shown, because showTipDialog skips null messages.
        fun showWarningTipActivity(
            userInfoActivity: UserInfoActivity,
            msg: String?
        ) {
            showTipDialog(
                userInfoActivity, msg, 3, 1500L, null
            )
        }

        // Always uses LENGTH_SHORT; there is no dialog or callback here, unlike the tip helpers.
        fun showToast(context: android.content.Context, msg: CharSequence) =
            android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show()

        // Returns the first activity, in getActivityList order, that passes ActivityCheck.isAlive,
        // or null when none does or the list is empty.
        fun getForegroundActivity(): Activity? {
            return ActivityStack.instance.getActivityList().firstOrNull { ActivityCheck.isAlive(it) }
        }

        // For an activity, lifecycle.coroutineScope is the same scope as lifecycleScope. The
        // LaunchBlock holds both the activity and the handler and is passed to a_2.S.
        @JvmStatic
        fun launchInLifecycle(activity: BrowserActivity, handler: BrowserActionHandler) {
            a_2.S(
                activity.lifecycle.coroutineScope,
                null,
                0,
                LaunchBlock(activity, handler, null),
                3
            )
        }

        // Uses the system display metrics, not a window's, and toInt truncates toward zero: at
        // density 2.75, 3.dpToPx() gives 8.25, which becomes 8.
        @JvmStatic
        fun Int.dpToPx(): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }

        // Code 4 and every unlisted value fall to CENTER, so 4 and 7 both give CENTER, and MATRIX
        // can never be returned.
        fun toScaleType(scaleType: Int): ImageView.ScaleType {
            return when (scaleType) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        // Focusable when the button already has a click listener or a long-click listener is
        // passed. Clickable and pressable follow only the click listeners, and long-clickable
        // follows only the argument. The long-click listener is only tested for null here, never
        // attached. Accessibility importance follows focusability.
        fun setupClickable(passwordToggleView: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) = with(passwordToggleView) {
            val hasClickActions = ViewCompat.hasOnClickListeners(passwordToggleView)
            val androidAtLeastLollipop = onLongClickListener != null
            val shouldBeFocusable = hasClickActions || androidAtLeastLollipop
            isFocusable = shouldBeFocusable
            isClickable = hasClickActions
            isPressable = hasClickActions
            isLongClickable = androidAtLeastLollipop
            ViewCompat.setImportantForAccessibility(
                this,
                if (shouldBeFocusable) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
            )
        }

        // Tries three sources in order and returns the first non-empty name. The result is empty
        // when all three fail, and can be null if the reflective call returns null.
        fun getProcessName(): String? {
            var processName = ""
            try {
                val pid = Process.myPid()
                // /proc/<pid>/cmdline holds NUL-separated arguments. The trim with `<= ' '` strips
                // NUL padding and whitespace from both ends. An empty file makes readLine return
                // null, and the trim then throws into the catch below.
                val reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
                val line = reader.readLine()
                processName = line.trim { it <= ' ' }
                reader.close()
            } catch (e: Exception) {
                e.printStackTrace()
                processName = ""
            }

            if (!TextUtils.isEmpty(processName)) {
                return processName
            } else {
                try {
                    // Second source: the running-process list from the activity service, matched
                    // on this process's pid and skipping entries with a null name. Any exception
                    // here is swallowed silently.
                    val am = k_2.p().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                    if (am != null) {
                        val pids = am.runningAppProcesses
                        if (pids != null && pids.size != 0) {
                            for (processInfo in pids) {
                                if (processInfo.pid == Process.myPid()) {
                                    if (processInfo.processName != null) {
                                        processName = processInfo.processName
                                        break
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }

                if (!TextUtils.isEmpty(processName)) {
                    return processName
                } else {
                    // Last source: reflection from the object given by k_2.p() through its
                    // mLoadedApk field to mActivityThread, then invoking getProcessName on it.
                    // getField sees only public fields, while getDeclaredField looks only on the
                    // exact runtime class. Any failure along the chain gives "".
                    try {
                        val application = k_2.p()
                        val loadedApkField = application.javaClass.getField("mLoadedApk")
                        loadedApkField!!.isAccessible = true
                        val loadedApk = loadedApkField!!.get(application)
                        val activityThreadField = loadedApk!!.javaClass.getDeclaredField("mActivityThread")
                        activityThreadField!!.isAccessible = true
                        val activityThread = activityThreadField!!.get(loadedApk)
                        val getProcessName = activityThread!!.javaClass.getDeclaredMethod("getProcessName")
                        return getProcessName!!.invoke(activityThread) as String?
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return ""
                    }

                }
            }
        }

        // Extension on FragmentActivity. Before O it captures the whole root view, not only vg,
        // and calls the callback at once on the calling thread. That path has no try block, so its
        // exceptions reach the caller.
        fun FragmentActivity.captureView(vg: ConstraintLayout, callback: BitmapCallback) {
            // On O and above the copy comes from the window surface, so the rect is in window
            // coordinates from getLocationInWindow. The callback arrives later on the main looper
            // through PixelCopyListener. With no window, or when the bitmap or the request throws
            // (a view not yet measured has no size), it is never called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val window = this.window ?: return
                // On Android O and above, use PixelCopy
                val location = IntArray(2)
                // The source rect of the copy is vg's box in window coordinates, sized to vg, so
                // the bitmap matches it one to one with no scaling.
                vg.getLocationInWindow(location)

                try {
                    val bitmap = Bitmap.createBitmap(vg.width, vg.height, Bitmap.Config.ARGB_8888)
                    val rect = Rect(location[0], location[1], location[0] + vg.width, location[1] + vg.height)
                    PixelCopy.request(
                        window, rect, bitmap,
                        PixelCopyListener(bitmap, callback),
                        Handler(Looper.getMainLooper())
                    )
                } catch (e: Exception) {
                    Logger.shared.log(6, e, "BitmapUtils captureView exception")
                }

            } else {

                // Under Android O, use drawing cache
                val view = vg.rootView
                // The drawing cache is on only while the bitmap is taken and is turned off right
                // after.
                view.isDrawingCacheEnabled = true
                val bitmap = Bitmap.createBitmap(view.drawingCache)
                view.isDrawingCacheEnabled = false
                callback.invoke(bitmap)
            }
        }

        // The fast path returns the BitmapDrawable's own bitmap, not a new one, so the caller must
        // not recycle it. That needs a matching config and either allowInexactSize or a value of
        // 1.0 from k_2.g for the source and target sizes. Otherwise it draws into a new bitmap
        // that the caller owns.
        fun Drawable.toBitmap(
            config: Bitmap.Config?,
            size: DeleteSectionClickListener,
            scale: ReportFailureCallback,
            allowInexactSize: Boolean
        ): Bitmap {
            if (this is BitmapDrawable) {
                val srcBitmap = this.bitmap
                // Reuse the existing bitmap when its config matches and no scaling is needed
                if (srcBitmap.config == (if (config != null && !k_2.C(config)) config else Bitmap.Config.ARGB_8888) && (allowInexactSize || k_2.g(
                        srcBitmap.width,
                        srcBitmap.height,
                        if (k_2.E(size)) srcBitmap.width else ScaleUtils.toPx(size.width, scale),
                        if (k_2.E(size)) srcBitmap.height else ScaleUtils.toPx(size.height, scale),
                        scale
                    ) == 1.0)
                ) {
                    return srcBitmap
                }
            }
            val target = mutate()
            val bitmapDrawable = target as? BitmapDrawable
            var srcWidth = bitmapDrawable?.bitmap?.width ?: target.intrinsicWidth
            // A drawable without an intrinsic size reports -1 (a ColorDrawable, for example), so
            // it falls back to 512 x 512 before any scaling.
            if (srcWidth <= 0) {
                srcWidth = 512
            }
            var srcHeight = bitmapDrawable?.bitmap?.height ?: target.intrinsicHeight
            if (srcHeight <= 0) {
                srcHeight = 512
            }
            // When k_2.E(size) is true the source size is kept as the target; otherwise each side
            // goes through ScaleUtils.toPx with the scale.
            val dstWidth = if (k_2.E(size)) srcWidth else ScaleUtils.toPx(size.width, scale)
            val dstHeight = if (k_2.E(size)) srcHeight else ScaleUtils.toPx(size.height, scale)
            // The multiplier from k_2.g is applied to both source sides, and a_2.d0 turns each
            // product into the final pixel size.
            val multiplier = k_2.g(srcWidth, srcHeight, dstWidth, dstHeight, scale)
            val customWidth = a_2.d0(srcWidth * multiplier)
            val customHeight = a_2.d0(multiplier * srcHeight)
            // Create a new bitmap to draw the drawable into.
            val bitmap = Bitmap.createBitmap(
                customWidth,
                customHeight,
                if (config == null || k_2.C(config)) Bitmap.Config.ARGB_8888 else config,
            )
            // Temporarily update the bounds of the drawable to match the bitmap.
            val oldLeft = target.bounds.left
            val oldTop = target.bounds.top
            val oldRight = target.bounds.right
            val oldBottom = target.bounds.bottom
            // Drawing uses the bounds, so they are set to the full bitmap for this draw. The old
            // bounds are put back afterwards so the drawable's own layout is not disturbed.
            target.setBounds(0, 0, customWidth, customHeight)
            target.draw(Canvas(bitmap))
            target.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            return bitmap
        }

        // Interfaces also carry the abstract modifier, so testing interfaces first gives them
        // their own message. Constructors and visibility are not checked.
        fun assertInstantiable(clazz: Class<*>) {
            val modifiers = clazz.modifiers
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.name)
            }
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.name)
            }
        }

        // Returns a dialog pinned to the top of the screen at full display width, with a
        // transparent background, no dim and cancel on outside touch. It throws
        // NullPointerException naming the first missing view id. The layout is inflated without a
        // parent, and its root must be a FrameLayout or the cast throws ClassCastException.
        fun createPermissionDialog(
            context: Context,
            title: String,
            message: String,
        ): QMUIBaseDialog {
            val dialog = QMUIBaseDialog(context, R.style.QMUI_Dialog)
            val v = LayoutInflater.from(context).inflate(R.layout.layout_permission_explain, null, false)
            // missingId is set before each lookup, so the exception below names whichever of
            // content or title was not found.
            var missingId = R.id.content
            val content: TextView? = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.content)
            if (content != null) {
                missingId = R.id.title
                val titleText: TextView? = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.title)
                if (titleText != null) {
                    val root = v as FrameLayout
                    titleText.text = title
                    content.text = message
                    dialog.window?.setBackgroundDrawable(ColorDrawable(context.getColor(android.R.color.transparent)))
                    dialog.window?.setDimAmount(0f)
                    dialog.setSkinManager(SkinManager.defaultInstance(context))
                    dialog.setContentView(root)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCanceledOnTouchOutside(true)
                    // The window attributes are edited on the object that was read and then
                    // assigned back, so the window takes the new gravity, width and animation
                    // style.
                    val p = dialog.window?.attributes
                    if (p != null) {
                        p.gravity = Gravity.TOP
                        p.width = context.resources.displayMetrics.widthPixels
                        p.windowAnimations = R.style.PermissionExplainDialog
                        dialog.window?.attributes = p
                    }
                    return dialog
                }
            }
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
        }

        // Joins the layout's drawable state with the icon's, layout first, for example [focused] +
        // [checked] = [focused, checked]. It picks the one colour for that merged state, falling
        // back to the default colour. Because a fixed single-colour list is applied, the tint does
        // not follow later state changes until this runs again. A null drawable or a null or
        // stateless list changes nothing.
        fun TextInputLayout.applyIconTint(iconView: CheckableImageButton, iconTintList: ColorStateList?) {
            var mIconDrawable = iconView.drawable
            if (iconView.drawable != null && iconTintList != null && iconTintList.isStateful) {
                val layoutState = drawableState
                val iconState = iconView.drawableState
                val endIconDrawableStateDuplicate = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
                System.arraycopy(
                    iconState,
                    0,
                    endIconDrawableStateDuplicate,
                    layoutState.size,
                    iconState.size
                )

                val color = iconTintList.getColorForState(endIconDrawableStateDuplicate, iconTintList.defaultColor)
                // Wrapping then mutating gives the icon its own drawable state, so the tint does
                // not spread to other users of the same drawable.
                mIconDrawable = DrawableCompat.wrap(mIconDrawable).mutate()
                DrawableCompat.setTintList(mIconDrawable, ColorStateList.valueOf(color))
                iconView.setImageDrawable(mIconDrawable)
            }
        }

        // Unlike applyIconTint, a stateless or null tint list is applied as it is (null clears the
        // tint), and the tint mode is set only when it is given.
        fun TextInputLayout.applyEndIconTint(endIconView: CheckableImageButton, endIconTintList: ColorStateList?, endIconTintMode: PorterDuff.Mode?) {
            var mEndIconDrawable = endIconView.drawable
            if (mEndIconDrawable != null) {
                mEndIconDrawable = DrawableCompat.wrap(mEndIconDrawable).mutate()

                if (endIconTintList != null && endIconTintList.isStateful) {
                    val layoutState = drawableState
                    val endIconState = endIconView.drawableState
                    val endIconDrawableStateDuplicate = Arrays.copyOf(layoutState, layoutState.size + endIconState.size)
                    System.arraycopy(
                        endIconState,
                        0,
                        endIconDrawableStateDuplicate,
                        layoutState.size,
                        endIconState.size
                    )

                    val color =
                        endIconTintList.getColorForState(endIconDrawableStateDuplicate, endIconTintList.defaultColor)
                    DrawableCompat.setTintList(mEndIconDrawable, ColorStateList.valueOf(color))
                } else {
                    DrawableCompat.setTintList(mEndIconDrawable, endIconTintList)
                }
                if (endIconTintMode != null) {
                    DrawableCompat.setTintMode(mEndIconDrawable, endIconTintMode)
                }
            }
            // The button gets a new image only when wrapping produced a different object; with a
            // null drawable both sides are null and nothing is set.
            if (endIconView.drawable != mEndIconDrawable) {
                endIconView.setImageDrawable(mEndIconDrawable)
            }
        }

    }

    /**
     * Each read builds a new AppAdapter around this instance with 0, and itemAdapter below with 1.
     * Nothing is cached, so two reads give two distinct objects.
     */
    val pagerAdapter: AppAdapter<*>
        get() = AppAdapter<Any?>(this, 0)
    val itemAdapter: AppAdapter<*>
        get() = AppAdapter<Any?>(this, 1)

    /**
     * attach calls this after bindPager, with the same non-null adapter that getAdapter returned.
     */
    abstract fun createIndicatorPager(dataSource: Any?, adapter: Any): DotsPager

    /**
     * The receiver passed in by attach wraps the indicator together with the value 8.
     */
    abstract fun bindPager(
        dataSource: Any?,
        adapter: Any,
        dataSetChangeReceiver: DialogCallback
    )

    /**
     * Order matters. Without an adapter it throws before anything is bound. The pager is assigned
     * before refreshDots, so the first dots reflect that pager.
     */
    fun attach(
        baseDotsIndicator: DotsIndicator, dataSource: Any?
    ) {
        val adapter = getAdapter(dataSource) ?: throw IllegalStateException(
            "Please set an adapter to the " +
                    "view pager (1 or 2) or the recycler before initializing the dots indicator"
        )
        bindPager(dataSource,
            adapter,
            DialogCallback(baseDotsIndicator, 8))
        val indicatorPager = createIndicatorPager(dataSource, adapter)
        baseDotsIndicator.run {
            pager = indicatorPager
            refreshDots()
        }
    }

    /**
     * Returning null means no adapter yet, and attach treats that as an error.
     */
    abstract fun getAdapter(dataSource: Any?): Any?

    @Throws(IOException::class)
    abstract fun writeTo(moshiWriter: ValueWriter, target: Any?)

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun createInstance(clazz: Class<*>): Any?

}
