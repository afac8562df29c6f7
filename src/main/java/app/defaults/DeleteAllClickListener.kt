package app.defaults

import network.ApiClient
import org.koin.core.module.Module
import retrofit2.Retrofit

/**
 * The network module's definition (ListenerHolder calls it DeleteAllClickListener.instance): the
 * app's one Retrofit (ApiClient: base URL "baseUrl" of host.properties, the app's Interceptor).
 */
class DeleteAllClickListener : (Module) -> Unit {
    companion object {
        @JvmField val instance = DeleteAllClickListener()
    }

    override fun invoke(module: Module) {
        module.single<Retrofit> { ApiClient.getRetrofit() }
    }
}
