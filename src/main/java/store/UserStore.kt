package store

import android.content.Context
import com.google.gson.Gson
import com.mivovex.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signed-in user and its session token, kept in shared preferences so they survive a restart.
 * userInfo is null while nobody is signed in.
 */
class UserStore(context: Context) {
    private val prefs = context.getSharedPreferences("user_store", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val state = MutableStateFlow(prefs.getString(KEY_USER, null)?.let { gson.fromJson(it, UserInfo::class.java) })

    val userInfo: StateFlow<UserInfo?> = state.asStateFlow()

    val token: String?
        get() = prefs.getString(KEY_TOKEN, null)

    fun save(token: String?, user: UserInfo) {
        prefs.edit().putString(KEY_TOKEN, token).putString(KEY_USER, gson.toJson(user)).apply()
        state.value = user
    }

    fun update(user: UserInfo) = save(token, user)

    fun clear() {
        prefs.edit().remove(KEY_TOKEN).remove(KEY_USER).apply()
        state.value = null
    }

    companion object {
        private const val KEY_TOKEN = "token"
        private const val KEY_USER = "user_info"
    }
}
