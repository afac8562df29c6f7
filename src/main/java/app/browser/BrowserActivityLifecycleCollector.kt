package app.browser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity

suspend fun BrowserActivity.BrowserActivityLifecycleCollector() {
    // Runs the startup collectors while the activity is at least CREATED. They are cancelled when
    // the lifecycle drops below that state and restarted when it returns.
    repeatOnLifecycle(Lifecycle.State.CREATED) {

        BrowserStartupCoroutines(this@BrowserActivityLifecycleCollector, null).invoke(this, null)
    }
}
