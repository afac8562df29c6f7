package app.inject

import com.mivovex.android.repository.network.api.model.BaseResponse

/**
 * The retention-setting update call; on success the repository keeps the new value.
 */
class UpdateSettingAction(private val locator: ServiceLocator, private val dataRetention: Int) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> = locator.getRepository().updateDataRetention(dataRetention)
}
