package store

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries the WeChat authorization code from the WeChat callback (WXEntryActivity) to the open
 * register screen, which logs in with it.
 */
class RegisterStore {
    private val codes = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val wechatCodes: SharedFlow<String> = codes.asSharedFlow()

    fun postWechatCode(code: String) {
        codes.tryEmit(code)
    }
}
