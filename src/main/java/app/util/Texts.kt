package app.util

object Texts {
    /** The text followed by the value. */
    @JvmStatic
    fun join(text: String, value: Any?): String = text + value
}
