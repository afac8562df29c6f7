package com.mivovex.android.repository.network.api.model

/**
 * The sign-in server's envelope: code 0 means success, msg explains a failure, data is the payload.
 */
class BaseResponse<T>(
    val code: Int = -1,
    val msg: String? = null,
    val data: T? = null
) {
    companion object {
        const val CODE_OK = 0
    }
}
