package app.search.callbacks

import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/** Tapping the clipboard chip opens the copied web URL in the browser. */
class ClipboardClickListener(private val fragment: SearchFragment) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        fragment.openInBrowser(text.toString())
    }
}
