package app.dialog

import android.view.View
import callback.ConfirmCallback

/**
 * A privacy button that closes the dialogs and runs [callback]. Built with (builder, callback) for
 * the strict layout's disagree button; with (callback, builder, kind) for the confirm dialog's
 * buttons, kind 0 agree and kind 1 disagree.
 */
class CallbackClickAction(val callback: ConfirmCallback, val builder: PrivacyDialogBuilder, val kind: Int) : (View) -> Unit {

    constructor(builder: PrivacyDialogBuilder, callback: ConfirmCallback) : this(callback, builder, 1)

    override fun invoke(view: View) {
        builder.confirmDialog.dismiss()
        builder.dialog.dismiss()
        callback.invoke()
    }
}
