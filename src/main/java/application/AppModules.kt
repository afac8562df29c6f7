package application

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The feature modules appModule includes (ad, login, share, pay, update). Their managers are bound
 * by appModule itself (AdManager, IWXAPI/WechatCallback, PaymentManager), so these declare nothing
 * of their own.
 */
object AppModules {
    @JvmField val adModule: Module = module { }
    @JvmField val loginModule: Module = module { }
    @JvmField val shareModule: Module = module { }
    @JvmField val payModule: Module = module { }
    @JvmField val updateModule: Module = module { }
}
