/*
 * Shows and edits the signed-in user's profile. The nickname and retention rows open local
 * dialogs. Other rows and buttons pass a numeric type to UserInfoClickListener: 0 for back, 5, 7,
 * 8 and 9. Updates and the UserInfoLifecycleCollector run in lifecycleScope, so they stop when the
 * activity is destroyed. The companion gives Java-callable helpers for labels. Its updateGender
 * and updateBirthday take the repository from the view model's ServiceLocator and hand a suspend
 * call to updateUser. updateUser runs that call through the locator's result transformer and shows
 * a success or warning tip.
 */
package com.mivovex.android.rocketbrowser.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.defaults.ModuleDefinitionDispatcher
import app.user.UpdateNicknameCoroutine
import app.user.UpdateSettingCoroutine
import app.user.UserInfoClickListener
import app.user.UserInfoLifecycleCollector
import app.util.AppUiUtils
import com.mivovex.android.repository.network.Result
import com.mivovex.android.repository.network.api.model.BaseResponse
import com.mivovex.android.rocketbrowser.databinding.ActivityUserInfoBinding
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in user's screen: nickname, gender, birthday, the retention setting, logout and
 * cancel account.
 */
class UserInfoActivity : BaseActivity() {
    /**
     * Assigned in onCreate; applySettingValue and the dialogs read it, so they must not run before
     * it.
     */
    lateinit var binding: ActivityUserInfoBinding
    /**
     * Kept as a Lazy object; the companion helpers read it through .value, which creates the model
     * on first use.
     */
    val viewModelLazy: Lazy<UserInfoViewModel> = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topBar.setTitle("个人信息")
        binding.topBar.addLeftBackImageButton().setOnClickListener(click(0))
        binding.rowNickname.setOnClickListener { showNicknameDialog() }
        binding.rowGender.setOnClickListener(click(5))
        binding.rowBirthday.setOnClickListener(click(7))
        binding.rowRetention.setOnClickListener { showRetentionSheet() }
        binding.btnLogout.setOnClickListener(click(8))
        binding.btnCancelAccount.setOnClickListener(click(9))
        // The collector gets this activity and runs until the lifecycle scope is cancelled or it
        // returns.
        lifecycleScope.launch { UserInfoLifecycleCollector(this@UserInfoActivity).execute() }
    }

    private fun click(type: Int): View.OnClickListener {
        val listener = UserInfoClickListener(this, type)
        return View.OnClickListener { listener(it) }
    }

    /**
     * Sets the retention text from the day count, for example 30 gives 保留30天 and 0 gives 不保留.
     */
    fun applySettingValue(dataRetention: Int) {
        binding.retentionText.text = retentionLabel(dataRetention)
    }

    private fun showNicknameDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        // Pre-fills the edit box with the nickname currently shown.
        builder.setTitle("修改昵称").setPlaceholder("请输入昵称").setDefaultText(binding.nicknameText.text)
        builder.addAction("取消") { dialog, _ -> dialog.dismiss() }
        builder.addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE) { dialog, _ ->
            val name = builder.editText.text?.toString()?.trim().orEmpty()
            // Blank input such as "   " trims to empty; the dialog then stays open and only a
            // warning is shown.
            if (name.isEmpty()) {
                AppUiUtils.showWarningTipActivity(this, "昵称不能为空")
            } else {
                // The dialog closes first, then the trimmed name is sent in the activity's scope.
                dialog.dismiss()
                lifecycleScope.launch { UpdateNicknameCoroutine(this@UserInfoActivity, name).execute() }
            }
        }
        builder.show()
    }

    private fun showRetentionSheet() {
        val builder = QMUIBottomSheet.BottomListSheetBuilder(this)
        // Rows follow RETENTION_DAYS order, so a tapped position indexes the same array, e.g.
        // position 2 sends 30.
        RETENTION_DAYS.forEach { builder.addItem(retentionLabel(it)) }
        builder.setOnSheetItemClickListener { sheet, _, position, _ ->
            sheet.dismiss()
            lifecycleScope.launch { UpdateSettingCoroutine(this@UserInfoActivity, RETENTION_DAYS[position]).execute() }
        }
        builder.build().show()
    }

    /** Sends a change the server keeps (gender, birthday); the screen follows the stored user. */
    fun updateUser(call: suspend () -> BaseResponse<Any>) {
        // Runs on lifecycleScope, so a call still running when the activity is destroyed is
        // cancelled and shows no tip.
        lifecycleScope.launch {
            val locator = viewModelLazy.value.locatorLazy.value
            // The transformer turns the suspend call into a Result, which the when below turns
            // into a tip.
            val result = locator.getResultFlowTransformer().asResult(call, flowDispatcher = ModuleDefinitionDispatcher.ignoreValue)
            // Any Success, whatever its payload, shows 操作成功; an Error shows its errorMessage as a
            // warning.
            when (result) {
                is Result.Success<*> -> AppUiUtils.showTipWithDefaults(this@UserInfoActivity, "操作成功")
                is Result.Error -> AppUiUtils.showWarningTipActivity(this@UserInfoActivity, result.error.errorMessage)
            }
        }
    }

    companion object {
        /** Retention choices in days; 0 keeps nothing on the server. */
        @JvmField
        val RETENTION_DAYS = intArrayOf(0, 7, 30, 90)

        /**
         * Zero and negative counts both give 不保留; 7 gives 保留7天.
         */
        @JvmStatic
        fun retentionLabel(days: Int): String = if (days <= 0) "不保留" else "保留${days}天"

        @JvmStatic
        fun genderLabel(gender: Int): String = when (gender) {
            1 -> "男"
            2 -> "女"
            else -> "未设置"
        }

        @JvmStatic
        fun updateGender(activity: UserInfoActivity, gender: Int) {
            // The repository is fetched now, but its update call runs later inside updateUser's
            // coroutine.
            val repository = activity.viewModelLazy.value.locatorLazy.value.getRepository()
            activity.updateUser { repository.updateGender(gender) }
        }

        @JvmStatic
        fun updateBirthday(activity: UserInfoActivity, birthday: String) {
            val repository = activity.viewModelLazy.value.locatorLazy.value.getRepository()
            activity.updateUser { repository.updateBirthday(birthday) }
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }
}
