package application

import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import startup.ConfigHolder

/** The app's OkHttp interceptor: every request carries the channel and the app's package name. */
object InterceptorDefinition {
    @JvmField val instance: Scope.(ParametersHolder) -> Interceptor = {
        Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("channel", ConfigHolder.config.channel)
                    .header("package", ConfigHolder.config.packageName)
                    .build()
            )
        }
    }
}
