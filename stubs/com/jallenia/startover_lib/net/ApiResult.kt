// Stand-in for the in-house report library's request result and its success / failedAndError handlers: a result is
// either a success with data, a failure answered by the server, or an error (exception).
package com.jallenia.startover_lib.net

sealed class ApiResult<out T> {
    class Success<out T>(val data: T) : ApiResult<T>()
    class Failed(val code: Int, val message: String?) : ApiResult<Nothing>()
    class Error(val throwable: Throwable) : ApiResult<Nothing>()
}

/** Runs [block] with the data when the request succeeded; answers the same result for chaining. */
fun <T> ApiResult<T>.success(block: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) block(data)
    return this
}

/** Runs [block] when the request failed or ended in an error; a failure is handed on as an exception. */
fun <T> ApiResult<T>.failedAndError(block: (Throwable) -> Unit): ApiResult<T> {
    when (this) {
        is ApiResult.Failed -> block(IllegalStateException("request failed: $code $message"))
        is ApiResult.Error -> block(throwable)
        is ApiResult.Success -> {}
    }
    return this
}
