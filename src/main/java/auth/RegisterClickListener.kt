package auth

import android.view.View
import com.mivovex.android.rocketbrowser.dialog.LoginConfirmDialog
import com.mivovex.android.rocketbrowser.ui.register.PhoneRegisterFragment
import com.mivovex.android.rocketbrowser.ui.register.RegisterActivity
import com.mivovex.android.rocketbrowser.ui.register.RegisterMainFragment

/**
 * Clicks of the register entry screen: 1 phone register, 2 the agreement area (toggles the tick),
 * 3 WeChat login (asks for the agreement first when it is not ticked).
 */
class RegisterClickListener(private val fragment: RegisterMainFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val checkbox = fragment.binding.checkbox
        when (kind) {
            1 -> (fragment.requireActivity() as RegisterActivity).setRootFragment(PhoneRegisterFragment())
            2 -> checkbox.toggle()
            else -> if (checkbox.isChecked) {
                WechatAuth.request(fragment)
            } else {
                LoginConfirmDialog(fragment.requireContext()) {
                    checkbox.isChecked = true
                    WechatAuth.request(fragment)
                }.show()
            }
        }
    }
}
