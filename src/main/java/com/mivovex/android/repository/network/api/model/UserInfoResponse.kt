package com.mivovex.android.repository.network.api.model

/**
 * A user as the sign-in server sends it. gender: 0 unset, 1 man, 2 woman; birthday "yyyy-MM-dd";
 * dataRetention: the retention setting (days the browser data is kept on the server, 0 = not kept).
 */
data class UserInfoResponse(
    val userId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val phone: String? = null,
    val gender: Int = 0,
    val birthday: String? = null,
    val dataRetention: Int = 0
) {
    fun toUserInfo(): UserInfo = UserInfo(userId, nickname, avatar, phone, gender, birthday, dataRetention, false)
}
