/*
 * Click handler for the user info screen whose type picks the action: closing the screen, choosing
 * a gender, picking a date, or confirming logout or account cancellation. The two confirmations
 * build a MessageConfirmDialog around UserInfoActionRunnable types 1 and 2, which do the work once
 * the user agrees. The gender picker builds its own centered dialog, checks that the inflated
 * layout holds every view it needs, and hands the chosen value to UserInfoActivity.updateGender on
 * confirm.
 */
package app.user

import android.app.DatePickerDialog
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.defaults.ModuleDefinitionDispatcher
import app.dialog.GenderTabSelectedListener
import skin.SkinManager
import b9.d0_2
import com.mivovex.android.rocketbrowser.databinding.LayoutBottomSheetConfirmBinding
import com.mivovex.android.rocketbrowser.dialog.MessageConfirmDialog
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity
import com.mivovex.android.rocketbrowser.views.SkinTabLayout
import com.cshzm.hbrowser.R
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import kotlin.jvm.internal.Ref
import y4.h0_2

class UserInfoClickListener(
    private val activity: UserInfoActivity,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            // Type 0 closes the screen and type 5 opens the gender picker. Any type not listed
            // here falls to the account-cancellation dialog.
            0 -> activity.finish()
            5 -> showGenderDialog()
            7 -> {
                val dialog = DatePickerDialog(activity)
                // The date the user sets is delivered to DeleteAllClickListener.
                dialog.setOnDateSetListener(DeleteAllClickListener(activity))
                dialog.show()
            }
            8 -> {
                val dialog = MessageConfirmDialog(
                    activity,
                    UserInfoActionRunnable(activity, 1)
                )
                // message carries the title and sureText carries the two-line body. Confirming
                // runs type 1, the logout path.
                dialog.message = "退出登录"
                val contentBuilder = SpannableStringBuilder()
                contentBuilder.append("确定要退出登录吗？")
                contentBuilder.append("\n退出登录后将无法使用相关服务")
                dialog.sureText = SpannedString(contentBuilder)
                dialog.updateContent(true)
            }
            else -> {
                // Every unlisted type ends up here, and confirming runs type 2, which cancels the
                // account.
                val dialog = MessageConfirmDialog(
                    activity,
                    UserInfoActionRunnable(activity, 2)
                )
                dialog.message = "账号注销"
                val contentBuilder = SpannableStringBuilder()
                contentBuilder.append("是否确认注销账号？")
                contentBuilder.append("\n注销后您在浏览器的相关数据将全部清空！")
                dialog.sureText = SpannedString(contentBuilder)
                dialog.updateContent(true)
            }
        }
    }

    // ==================== 设置性别弹窗 ====================
    private fun showGenderDialog() {
        // The picked value reaches UserInfoActivity.updateGender only when the user presses the
        // confirm button.
        val onGenderPicked: (Int) -> Unit = { UserInfoActivity.updateGender(activity, it) }
        val bottomSheet = QMUIBaseDialog(activity, R.style.MessageDialogStyle)
        bottomSheet.setSkinManager(SkinManager.forContext(activity))
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_center_gender_pick, null, false)
        // Every required child view must be present; otherwise report the first missing id
        var missingId = R.id.button_group
        // missingId starts at button_group, so a layout without that view throws naming it. Each
        // nested check first advances missingId to the next id; for example, with tb_woman absent
        // the message names tb_woman.
        val buttonGroup = ViewBindings.findChildViewById<View>(view, R.id.button_group)
        if (buttonGroup != null) {
            val binding = LayoutBottomSheetConfirmBinding.bind(buttonGroup)
            if (ViewBindings.findChildViewById<SkinTabLayout>(view, R.id.tab_gender_pick) != null) {
                missingId = R.id.tb_man
                if (ViewBindings.findChildViewById<AppCompatToggleButton>(view, R.id.tb_man) != null) {
                    missingId = R.id.tb_woman
                    if (ViewBindings.findChildViewById<AppCompatToggleButton>(view, R.id.tb_woman) != null) {
                        missingId = R.id.title
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title) != null) {
                            val root = view as ConstraintLayout
                            bottomSheet.setContentView(root)

                            // genderRef defaults to 1 and is shared by the tab listener and the
                            // confirm click, which reads it at click time.
                            val genderRef = Ref.IntRef()
                            genderRef.element = 1

                            // The tab layout is kept in an ObjectRef so the same holder can be
                            // passed to GenderTabSelectedListener. Each use below re-reads it and
                            // skips a null value.
                            val tabLayoutRef = Ref.ObjectRef<SkinTabLayout?>()
                            tabLayoutRef.element = root.findViewById(R.id.tab_gender_pick)
                            val tabLayout = tabLayoutRef.element
                            if (tabLayout != null) {
                                // 男 is added before 女, so it comes first in the tab row.
                                tabLayout.newTab().apply {
                                    text = "男"
                                    tabLayout.addTab(this)
                                }
                            }
                            val secondTabLayout = tabLayoutRef.element
                            if (secondTabLayout != null) {
                                secondTabLayout.newTab().apply {
                                    text = "女"
                                    secondTabLayout.addTab(this)
                                }
                            }
                            val listenedTabLayout = tabLayoutRef.element
                            if (listenedTabLayout != null) {
                                // The listener receives genderRef and the layout holder. It is the
                                // only path shown that can change the value from its default of 1
                                // before confirm.
                                listenedTabLayout.addOnTabSelectedListener(GenderTabSelectedListener(0, genderRef, tabLayoutRef))
                            }
                            val styledTabLayout = tabLayoutRef.element
                            if (styledTabLayout != null) {
                                SkinManager.applySkin(styledTabLayout, ModuleDefinitionDispatcher.favoritesTabSkin)
                            }

                            binding.btnCancel.text = activity.resources.getText(R.string.cancel)
                            binding.btnSure.text = activity.resources.getText(R.string.sure)
                            // Cancel only dismisses and leaves the gender unchanged. Confirm
                            // passes genderRef.element on and then dismisses.
                            binding.btnCancel.setOnClickListener { bottomSheet.dismiss() }
                            binding.btnSure.setOnClickListener {
                                onGenderPicked(genderRef.element)
                                bottomSheet.dismiss()
                            }

                            val holder1 = bottomSheet.window
                            if (holder1 != null) {
                                // The window is made full width, content height and centered, with
                                // a transparent window background.
                                val p = holder1.attributes
                                p.width = WindowManager.LayoutParams.MATCH_PARENT
                                p.height = WindowManager.LayoutParams.WRAP_CONTENT
                                p.gravity = Gravity.CENTER
                                holder1.setBackgroundDrawableResource(R.color.transparent)
                                holder1.attributes = p
                            }
                            bottomSheet.setCanceledOnTouchOutside(true)
                            bottomSheet.show()
                            // Returning here after show keeps the success path from reaching the
                            // throw below.
                            return
                        }
                    }
                }
            } else {
                // The tab layout is the one check whose id is set after it fails, because
                // missingId was not advanced to it beforehand.
                missingId = R.id.tab_gender_pick
            }
        }
        // getResourceName gives the full package:type/name form, such as pkg:id/tb_man, for the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
