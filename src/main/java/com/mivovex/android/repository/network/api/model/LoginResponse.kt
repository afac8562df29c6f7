package com.mivovex.android.repository.network.api.model

/**
 * Payload of a login (phone and code, or WeChat code): the session token and the user.
 */
class LoginResponse(
    val token: String? = null,
    val userInfo: UserInfoResponse? = null
)
