package application

import com.mivovex.android.repository.network.ResultFlowTransformer
import org.koin.core.module.Module
import org.koin.dsl.module
import store.RegisterStore

/**
 * The feature modules appModule includes (ad, login, share, pay, update). Their managers are bound
 * by appModule itself (AdManager, IWXAPI/WechatCallback, PaymentManager); the login module binds
 * the register store (WeChat codes for the register screen) and the login result transformer.
 */
object AppModules {
    @JvmField val adModule: Module = module { }
    @JvmField val loginModule: Module = module {
        single<RegisterStore> { RegisterStore() }
        single<ResultFlowTransformer> { ResultFlowTransformer() }
    }
    @JvmField val shareModule: Module = module { }
    @JvmField val payModule: Module = module { }
    @JvmField val updateModule: Module = module { }
}
