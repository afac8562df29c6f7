package app.inject

import com.mivovex.android.repository.network.api.model.BaseResponse

/**
 * The nickname update call; on success the repository keeps the new nickname.
 */
class UpdateNicknameAction(private val locator: ServiceLocator, private val nickname: String) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> = locator.getRepository().updateNickname(nickname)
}
