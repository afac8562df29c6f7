package com.mivovex.android.repository.network

import com.mivovex.android.repository.network.api.model.BaseResponse

/**
 * Runs a server call and turns its envelope into a [Result]: code 0 is a success, whose data is
 * handed to [flowDispatcher]; any other code, or a thrown exception, is an error, handed to
 * [onError].
 */
class ResultFlowTransformer {

    suspend fun <T> asResult(
        request: suspend () -> BaseResponse<T>,
        onError: (suspend (ApiError) -> Unit)? = null,
        flowDispatcher: (T) -> Any?
    ): Result<T> {
        val error = try {
            val response = request()
            if (response.code == BaseResponse.CODE_OK) {
                @Suppress("UNCHECKED_CAST")
                val data = response.data as T
                flowDispatcher(data)
                return Result.Success(data)
            }
            ApiError(response.code, response.msg ?: "请求失败")
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiError(-1, e.message ?: "网络异常")
        }
        onError?.invoke(error)
        return Result.Error(error)
    }
}
