package app.inject

import com.mivovex.android.repository.network.api.model.BaseResponse
import com.mivovex.android.repository.network.api.model.LoginResponse

/**
 * The cancel-account call; on success the repository signs the user out.
 */
class CancelAccountAction(private val locator: ServiceLocator) : suspend () -> BaseResponse<LoginResponse> {
    override suspend fun invoke(): BaseResponse<LoginResponse> = locator.getRepository().cancelAccount()
}
