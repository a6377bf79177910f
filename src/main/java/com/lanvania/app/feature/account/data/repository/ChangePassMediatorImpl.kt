/*
 * Sends a password change as key-value params through the shared network API and turns every
 * outcome, from a missing connection to a thrown exception, into one ApiResult for the caller's
 * callback. The helpers networkUtil, networkApi and the print and parse calls are reached through
 * BaseRepo as the run receiver.
 */
package com.lanvania.app.feature.account.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.core.domain.CommonModel
import com.lanvania.app.feature.account.domain.repository.ChangePassMediator
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Calls the change_password endpoint and hands the outcome to the callback.
 */
class ChangePassMediatorImpl : ChangePassMediator {

    override suspend fun changePassword(
        params: Map<String, String>,
        onResult: (ApiResult<CommonModel>) -> Unit
    ) {
        // The try expression is the value of run, so each branch and each catch must end in an
        // ApiResult.
        val result: ApiResult<CommonModel> = BaseRepo.run {
            try {
                if (!networkUtil.isNetworkAvailable()) {
                    ApiResult.Error(ApiResult.ApiErrorType.NO_INTERNET, -1, error = "Internet not connected")
                } else {
                    val response = networkApi.universalApi("change_password", params)
                    if (response.isSuccessful && response.body() != null) {
                        // OkHttp lets a response body be read only once, so the text is kept in
                        // resObj and shared by the log call and the parser.
                        val resObj = response.body()?.string()
                        printResponse(response, resObj)
                        val data = if (CommonModel::class.java == String::class.java) {
                            @Suppress("CAST_NEVER_SUCCEEDS")
                            resObj as CommonModel
                        } else {
                            Gson().fromJson(resObj, CommonModel::class.java)
                        }
                        ApiResult.Success(data, -1)
                    } else {
                        printFailure(response.raw().request, Throwable(response.message()))
                        // A completed call with a status outside 200 to 299, or with no body,
                        // lands here, and a status such as 401 goes into resCode.
                        ApiResult.Error(ApiResult.ApiErrorType.NOT_SUCCESS, -1, resCode = response.code(), error = parseErrorMessage(response))
                    }
                }
            } catch (e: HttpException) {
                ApiResult.Error(ApiResult.ApiErrorType.HTTP_ERROR, -1, resCode = e.code(), error = parseErrorMessage(e.response()))
            } catch (e: SocketTimeoutException) {
                ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
            } catch (e: Throwable) {
                // Catches are tried in order, so this catch-all only receives what the two
                // specific types above did not match.
                ApiResult.Error(ApiResult.ApiErrorType.MISCELLANEOUS, -1, error = e.message ?: "Something went wrong with your connection please check and try again")
            }
        }
        onResult(result)
    }
}
