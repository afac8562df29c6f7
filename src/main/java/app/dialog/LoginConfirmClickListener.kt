/*
 * Click handler for the login confirm dialog. Whatever the type, it runs onConfirm first and then
 * dismisses the dialog.
 */
package app.dialog

import android.view.View
import com.mivovex.android.rocketbrowser.dialog.LoginConfirmDialog

class LoginConfirmClickListener(private val onConfirm: () -> Unit,
                                private val dialog: LoginConfirmDialog,
                                private val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (type == 0) {
            onConfirm.invoke()
            dialog.dismiss()
        } else {
            onConfirm.invoke()
            dialog.dismiss()
        }
    }


}
