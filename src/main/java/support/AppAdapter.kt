package support

import app.util.AppUiUtils
import com.google.gson.stream.JsonWriter

/**
 * A writer wrapped around the delegate's writeTo; kind 0 writes null values as JSON null itself,
 * kind 1 writes leniently.
 */
class AppAdapter<T>(private val delegate: AppUiUtils, private val kind: Int) {
    fun writeTo(writer: JsonWriter, value: T?) {
        when (kind) {
            0 -> if (value == null) writer.nullValue() else delegate.writeTo(writer, value)
            else -> {
                val lenient = writer.isLenient
                writer.isLenient = true
                try {
                    delegate.writeTo(writer, value)
                } finally {
                    writer.isLenient = lenient
                }
            }
        }
    }
}
