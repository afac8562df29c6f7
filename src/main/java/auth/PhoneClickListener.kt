/*
 * Dispatches the phone register screen's clicks by the kind given at construction. The send-code
 * and login paths read the trimmed text fields and pass it to the fragment's view model. Login and
 * WeChat login go through afterAgreement, which runs them at once or only after the confirm dialog
 * ticks the box.
 */
package auth

import android.view.View
import app.util.AppUiUtils
import com.mivovex.android.rocketbrowser.dialog.LoginConfirmDialog
import com.mivovex.android.rocketbrowser.ui.register.PhoneRegisterFragment

/**
 * Clicks of the phone register screen: 0 back, 1 the agreement area (toggles the tick), 2 send
 * code, 3 login, 4 WeChat login. Login asks for the agreement first when it is not ticked.
 */
class PhoneClickListener(private val fragment: PhoneRegisterFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = fragment.binding
        // Any kind outside 0 to 3 falls into the else branch and starts WeChat login.
        when (kind) {
            0 -> fragment.requireActivity().finish()
            1 -> binding.checkbox.toggle()
            2 -> {
                val phone = binding.editPhone.text?.toString()?.trim().orEmpty()
                // A phone made only of spaces trims to empty and gets the warning tip.
                if (phone.isEmpty()) {
                    AppUiUtils.showWarningTip(fragment, "请输入手机号")
                } else if (PhoneRegisterFragment.getViewModel(fragment).countDown.value == 0) {
                    PhoneRegisterFragment.getViewModel(fragment).sendCode(phone)
                }
            }
            3 -> afterAgreement { login() }
            else -> afterAgreement { WechatAuth.request(fragment) }
        }
    }

    private fun login() {
        val binding = fragment.binding
        val phone = binding.editPhone.text?.toString()?.trim().orEmpty()
        // Both fields are trimmed, and empty values are passed on as they are; no check happens
        // here.
        val code = binding.editCode.text?.toString()?.trim().orEmpty()
        PhoneRegisterFragment.getViewModel(fragment).login(phone, code)
    }

    private fun afterAgreement(action: () -> Unit) {
        val checkbox = fragment.binding.checkbox
        if (checkbox.isChecked) {
            action()
        } else {
            // The action runs only from the dialog's callback, after the tick has been set. The
            // box stays unticked until then.
            LoginConfirmDialog(fragment.requireContext()) {
                checkbox.isChecked = true
                action()
            }.show()
        }
    }
}
