package com.mivovex.android.repository.network

/**
 * Outcome of one server call: the call's data, or the error the server (or the connection) gave.
 */
sealed class Result<out T> {
    class Success<T>(val data: T) : Result<T>()

    class Error(val error: ApiError) : Result<Nothing>()
}

/**
 * A failed call: the server's code (or -1 when the call itself failed) and the message to show.
 */
class ApiError(val errorCode: Int, val errorMessage: String)
