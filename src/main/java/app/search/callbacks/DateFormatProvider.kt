/*
 * Maps an integer code, fixed at construction, to the value a zero-argument callback returns, so
 * one class serves many factory roles. Codes 4-9, 16-18, 20 and any code not listed build a new
 * object on every invoke. Codes 0-3 and 10-15 yield Unit, and 19 yields null. The companion keeps
 * ready-made providers for some codes so callers can share them.
 */
package app.search.callbacks

import android.os.Bundle
import android.os.IBinder
import api.ApiService
import chain.ChainProcessor
import chain.FifthHandler
import chain.FirstHandler
import chain.FourthHandler
import chain.HandlerChain
import chain.SecondHandler
import chain.ThirdHandler
import network.ApiClient
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shared zero-argument factory; [formatType] picks the result: date formats (4-9),
 * a main-thread coroutine scope (16), the API service (17), the handler chain (18),
 * the accessible Bundle.putIBinder method (20) or a new ThreadLocal (21 and above).
 */
class DateFormatProvider(val formatType: Int) : () -> Any? {

    /**
     * This is reached from invoke only for codes 4-9. Code 9, like any value without its own
     * branch, gets the MM/dd pattern. Every pattern uses Locale.CHINA, so the output does not
     * follow the device locale.
     */
    fun createDateFormat(): SimpleDateFormat = when (formatType) {
        4 -> SimpleDateFormat("HH:mm", Locale.CHINA)
        5 -> SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)
        6 -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        7 -> SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
        8 -> SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        else -> SimpleDateFormat("MM/dd", Locale.CHINA)
    }

    override fun invoke(): Any? = when (formatType) {
        0, 1, 2, 3 -> Unit
        4, 5, 6, 7, 8, 9 -> createDateFormat()
        10, 11, 12, 13, 14, 15 -> Unit
        16 -> b9.d0_2.c(g9.s_2.a.plus(b9.d0_2.g()))
        // Each call asks Retrofit for a new ApiService implementation.
        17 -> ApiClient.getRetrofit().create(ApiService::class.java)
        18 -> ChainProcessor(
            HandlerChain(y4.h0_2.a0(FirstHandler, SecondHandler, ThirdHandler, FourthHandler, FifthHandler))
        )
        19 -> null
        20 -> {
            // getMethod throws NoSuchMethodException if Bundle has no public putIBinder(String,
            // IBinder), and invoke lets that exception propagate.
            val method = Bundle::class.java.getMethod("putIBinder", String::class.java, IBinder::class.java)
            method.isAccessible = true
            method
        }
        else -> ThreadLocal<Any?>()
    }

    companion object {
        /**
         * Codes 0, 2, 10-12, 17 and 20 have no shared instance here and must be built with the
         * constructor.
         */
        val instance1 = DateFormatProvider(1)
        val instance3 = DateFormatProvider(3)
        val instance4 = DateFormatProvider(4)
        val instance5 = DateFormatProvider(5)
        val instance6 = DateFormatProvider(6)
        val instance7 = DateFormatProvider(7)
        val instance8 = DateFormatProvider(8)
        val instance9 = DateFormatProvider(9)
        val instance13 = DateFormatProvider(13)
        val instance14 = DateFormatProvider(14)
        val instance15 = DateFormatProvider(15)
        val instance16 = DateFormatProvider(16)
        val instance18 = DateFormatProvider(18)
        val instance19 = DateFormatProvider(19)
        val instance21 = DateFormatProvider(21)
        val instance22 = DateFormatProvider(22)
    }
}
