/*
 * Models a network call as Loading, Success carrying data, or Error carrying an ApiErrorType and a
 * message. reqCode and resCode default to -1.
 */
package com.lanvania.app.core.data.network

sealed class ApiResult<out T> {
    object Loading : ApiResult<Nothing>()

    data class Success<out T : Any>(val data: T, val reqCode: Int = -1) : ApiResult<T>()

    data class Error(
        val errorType: ApiErrorType,
        val reqCode: Int = -1,
        val resCode: Int = -1,
        val error: String
    ) : ApiResult<Nothing>()

    enum class ApiErrorType {
        NO_INTERNET,
        EMPTY_BODY,
        NOT_SUCCESS,
        HTTP_ERROR,
        TIME_OUT,
        MISCELLANEOUS
    }
}
