package auth

import android.text.Editable
import android.text.TextWatcher
import com.mivovex.android.rocketbrowser.ui.register.PhoneRegisterFragment

/**
 * Watches the phone (kind 0) or code (kind 1) field and refreshes the submit button after each
 * edit.
 */
class PhoneTextWatcher(private val fragment: PhoneRegisterFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.updateSubmitButton()
    }
}
