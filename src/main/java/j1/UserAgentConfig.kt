package j1

/**
 * A user agent choice. A null userAgent leaves the WebView's own.
 */
data class UserAgentConfig(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val userAgent: String?,
    @JvmField val selected: Boolean = false,
)
