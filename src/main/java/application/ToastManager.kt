package application

import android.content.Context
import android.widget.Toast

/** Shows short toasts with the application context. Created when the Koin application starts. */
class ToastManager(val context: Context) {
    fun show(text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
