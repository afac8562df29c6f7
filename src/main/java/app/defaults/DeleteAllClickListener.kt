package app.defaults

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The network module's definition (ListenerHolder calls it DeleteAllClickListener.instance): an
 * OkHttpClient with the app's Interceptor, and a Retrofit for the API host of host.properties.
 */
class DeleteAllClickListener : (Module) -> Unit {
    companion object {
        @JvmField val instance = DeleteAllClickListener()

        /** The Koin property (host.properties) that holds the API server's base URL. */
        const val API_HOST = "api_host"
    }

    override fun invoke(module: Module) {
        module.single<OkHttpClient> {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(get<Interceptor>())
                .build()
        }
        module.single<Retrofit> {
            Retrofit.Builder()
                .baseUrl(getProperty<String>(API_HOST))
                .client(get())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
