package auth

import android.widget.CompoundButton
import com.mivovex.android.rocketbrowser.ui.register.PhoneRegisterFragment

/**
 * The agreement tick of the phone register screen: it refreshes the submit button.
 */
class CheckedChangeListener(private val fragment: PhoneRegisterFragment, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.updateSubmitButton()
    }
}
