/*
 * Calls the sign-in service and copies successful results into UserStore. Login responses save the
 * token and the user, profile updates patch the cached user, and a confirmed cancel clears the
 * store. A call counts as successful only when its code equals BaseResponse.CODE_OK. In every
 * other case the response is returned as it came and the store is left alone, so callers must
 * check the code themselves.
 */
package repository

import app.defaults.ModuleDefinitionDispatcher
import com.mivovex.android.repository.network.api.model.BaseResponse
import com.mivovex.android.repository.network.api.model.LoginResponse
import com.mivovex.android.repository.network.api.model.UserInfoResponse
import com.mivovex.android.repository.network.api.service.LoginService
import store.UserStore

/**
 * Account calls on the sign-in service; a successful call updates the UserStore.
 */
class LoginRepository(private val service: LoginService, private val userStore: UserStore) {

    /**
     * Read again on every access, so a token saved by keepLogin is used by the next call. When no
     * one is signed in, an empty string is sent.
     */
    private val token: String
        get() = userStore.token ?: ""

    suspend fun sendCode(phone: String): BaseResponse<Any> = service.sendCode(phone)

    suspend fun login(phone: String, code: String): BaseResponse<LoginResponse> = keepLogin(service.login(phone, code))

    suspend fun wechatLogin(code: String): BaseResponse<LoginResponse> = keepLogin(service.wechatLogin(code))

    /** Reads the user from the server ({"userInfo": {...}}) and keeps it. */
    suspend fun refreshUserInfo(): BaseResponse<Map<String, UserInfoResponse>> {
        val response = service.userInfo(token)
        val data = response.data
        if (response.code == BaseResponse.CODE_OK && data != null) {
            // The cast throws ClassCastException if userInfoFromMap yields anything other than a
            // UserInfoResponse.
            val info = ModuleDefinitionDispatcher.userInfoFromMap.invoke(data) as UserInfoResponse
            userStore.update(info.toUserInfo())
        }
        return response
    }

    suspend fun updateNickname(nickname: String): BaseResponse<Any> = update(mapOf("nickname" to nickname)) { it.copy(nickname = nickname) }

    /**
     * The server receives every field as a string, for example gender 1 is sent as "1", while the
     * cached copy keeps the Int.
     */
    suspend fun updateGender(gender: Int): BaseResponse<Any> = update(mapOf("gender" to gender.toString())) { it.copy(gender = gender) }

    suspend fun updateBirthday(birthday: String): BaseResponse<Any> = update(mapOf("birthday" to birthday)) { it.copy(birthday = birthday) }

    suspend fun updateDataRetention(days: Int): BaseResponse<Any> = update(mapOf("dataRetention" to days.toString())) { it.copy(dataRetention = days) }

    /**
     * Only a cancel confirmed by the server clears the store. A failed cancel leaves the user
     * signed in locally.
     */
    suspend fun cancelAccount(): BaseResponse<LoginResponse> {
        val response = service.cancel(token)
        if (response.code == BaseResponse.CODE_OK) {
            userStore.clear()
        }
        return response
    }

    /**
     * Clears only local state and makes no service call.
     */
    fun logout() = userStore.clear()

    /**
     * Sends the fields with the current token. change is applied to the cached user only when the
     * server accepts and a user is cached; with no cached user the server call still happens but
     * nothing is stored.
     */
    private suspend fun update(
        fields: Map<String, String>,
        change: (com.mivovex.android.repository.network.api.model.UserInfo) -> com.mivovex.android.repository.network.api.model.UserInfo
    ): BaseResponse<Any> {
        val response = service.update(token, fields)
        val current = userStore.userInfo.value
        if (response.code == BaseResponse.CODE_OK && current != null) {
            userStore.update(change(current))
        }
        return response
    }

    /**
     * Saves only when the code is OK and the body carries a user. A successful response without
     * userInfo stores nothing.
     */
    private fun keepLogin(response: BaseResponse<LoginResponse>): BaseResponse<LoginResponse> {
        val user = response.data?.userInfo
        if (response.code == BaseResponse.CODE_OK && user != null) {
            userStore.save(response.data.token, user.toUserInfo())
        }
        return response
    }
}
