package app.dialog

import android.view.View

/**
 * The default layout's quit (kind 0) and disagree (kind 1) buttons: they open the confirm dialog
 * ("您需要同意本隐私政策才能继续使用…"), whose buttons agree or leave. Disagree also closes the privacy
 * dialog behind it.
 */
class DialogClickAction(val builder: PrivacyDialogBuilder, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 1) {
            builder.dialog.dismiss()
        }
        builder.confirmDialog.show()
    }
}
