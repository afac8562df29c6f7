package com.mivovex.android.repository.network.api.model

/**
 * The signed-in user the app keeps (UserStore) and shows (menu header, user info screen).
 * isGuest is true for a user that has not signed in.
 */
data class UserInfo(
    val userId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val phone: String? = null,
    val gender: Int = 0,
    val birthday: String? = null,
    val dataRetention: Int = 0,
    val isGuest: Boolean = true
)
