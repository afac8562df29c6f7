package app.browser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity

suspend fun BrowserActivity.BrowserActivityLifecycleCollector() {
    // Runs collectLifecycleState while the activity is at least CREATED. It is cancelled when the
    // lifecycle drops below that state and restarted when it returns.
    repeatOnLifecycle(Lifecycle.State.CREATED) {

        collectLifecycleState()
    }
}
