package config

/**
 * The page settings a RocketWebView is created with and updated from: user agent, text zoom,
 * JavaScript, cookies, image mode (0 load, 1 block network images, 2 none) and dark mode
 * (0 default, 1 force dark, 2 follow system).
 */
data class WebConfig(
    @JvmField val userAgent: String? = null,
    @JvmField val textZoom: Int = 100,
    @JvmField val javaScriptEnabled: Boolean = true,
    @JvmField val acceptCookies: Boolean = true,
    @JvmField val imageMode: Int = 0,
    @JvmField val darkMode: Int = 0,
)
