package network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's one Retrofit. Its base URL is the Koin property "baseUrl" (host.properties); an
 * Interceptor registered in Koin is added to the OkHttp client.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "baseUrl"

    private val instance: Retrofit by lazy {
        val koin = GlobalContext.get()
        val baseUrl = koin.getProperty<String>(BASE_URL_PROPERTY)
            ?: throw IllegalStateException("Koin property $BASE_URL_PROPERTY is not set")
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
        koin.getOrNull<Interceptor>()?.let { builder.addInterceptor(it) }
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmStatic
    fun getRetrofit(): Retrofit = instance
}
