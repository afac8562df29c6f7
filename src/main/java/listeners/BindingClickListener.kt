package listeners

import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.dialog.PrivacyDialogBuilder
import com.mivovex.android.rocketbrowser.databinding.LayoutPrivacyActionStrictBinding
import callback.ConfirmCallback

/**
 * The privacy dialog's agree button. Kind 5 (strict layout) agrees only when the checkbox is
 * ticked; kind 6 (default layout) agrees at once. Agreeing closes the dialog, then runs [agree].
 */
class BindingClickListener(
    val kind: Int,
    val binding: ViewBinding,
    val agree: ConfirmCallback,
    val builder: PrivacyDialogBuilder
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 5 && !(binding as LayoutPrivacyActionStrictBinding).checkbox.isChecked) {
            Toast.makeText(view.context, "请先阅读并勾选同意《服务协议》及《隐私协议》", Toast.LENGTH_SHORT).show()
            return
        }
        builder.dialog.dismiss()
        agree.invoke()
    }
}
