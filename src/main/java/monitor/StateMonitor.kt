package monitor

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One state watched app-wide, with the listeners that follow it. BrowserFragment adds its listener in
 * onStart (and hands it [currentState] at once) and removes it in onStop. No file sets the state, so it
 * keeps its initial value and the monitor never calls its listeners itself.
 */
class StateMonitor private constructor() {

    fun interface Listener {
        fun onStateChanged(state: Any?)
    }

    @Volatile
    var currentState: Any? = null
        private set

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    companion object {
        @Volatile
        private var instance: StateMonitor? = null

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): StateMonitor =
            instance ?: synchronized(this) { instance ?: StateMonitor().also { instance = it } }
    }
}
