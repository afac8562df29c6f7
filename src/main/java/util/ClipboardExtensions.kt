package util

import android.content.Context
import androidx.fragment.app.Fragment

/** The system clipboard service (a ClipboardManager). */
fun Fragment.clipboardManager(): Any? = requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
