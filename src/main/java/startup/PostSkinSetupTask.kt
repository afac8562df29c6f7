package startup

import android.app.Application
import android.content.res.Configuration
import com.qmuiteam.qmui.arch.effect.EffectHelpers
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Applies the saved dark-mode setting once both skins are added: 0 day skin (1), 1 night skin (2),
 * 2 follows the system's night mode.
 */
class PostSkinSetupTask(
    private val services: AppServices,
    private val application: Application,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        applyDarkMode(darkMode(), application)
    }

    companion object {
        /** MMKV key of the dark-mode setting (0 off, 1 on, 2 follow the system), as BrowserViewModel.KEY_DARK_MODE writes it. */
        const val DARK_MODE = "browser_dark_mode"

        @JvmStatic
        fun darkMode(): Int = MMKV.defaultMMKV().decodeInt(DARK_MODE, 0)

        /** Applies the skin of dark-mode setting [mode], at start and on a pick in the dark-mode sheet. */
        @JvmStatic
        fun applyDarkMode(mode: Int, application: Application) {
            val skin = when (mode) {
                1 -> 2
                2 -> if (isSystemNight(application)) 2 else 1
                else -> 1
            }
            EffectHelpers.applySkin(skin, application)
        }

        @JvmStatic
        fun isSystemNight(application: Application): Boolean =
            (application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
