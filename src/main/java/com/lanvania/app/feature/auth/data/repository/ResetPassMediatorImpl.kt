/*
 * Posts the caller's params to the reset_password endpoint and parses a 2xx reply that has a body
 * into ResetPasswordModel. Every other outcome becomes an ApiResult.Error whose type names the
 * failure. The whole flow is one try expression, and its value goes to the callback at the end.
 */
package com.lanvania.app.feature.auth.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.auth.domain.repository.ResetPassMediator
import com.lanvania.app.feature.auth.domain.user.ResetPasswordModel
import java.net.SocketTimeoutException
import retrofit2.HttpException

class ResetPassMediatorImpl: ResetPassMediator {

    override suspend fun resetPassword(
        params: Map<String, String>,
        onResult: (ApiResult<ResetPasswordModel>) -> Unit
    ) {
        val result: ApiResult<ResetPasswordModel> = try {
            // When no network is reported, the request is never sent and NO_INTERNET is returned
            // directly.
            if (BaseRepo.networkUtil.isNetworkAvailable()) {
                val response = BaseRepo.networkApi.universalApi("reset_password",params)
                if (response.isSuccessful && response.body() != null) {
                    val res = response.body()?.string()
                    BaseRepo.printResponse(response, res)

                    val model = Gson().fromJson(res, ResetPasswordModel::class.java)
                    ApiResult.Success(model, -1)
                } else {
                    BaseRepo.printFailure(response.raw().request, Throwable(response.message()))
                    ApiResult.Error(
                        ApiResult.ApiErrorType.NOT_SUCCESS,
                        -1,
                        resCode = response.code(),
                        error = BaseRepo.parseErrorMessage(response)
                    )
                }
            } else {
                ApiResult.Error(ApiResult.ApiErrorType.NO_INTERNET, -1, error = "Internet not connected")
            }
        } catch (e: HttpException) {
            ApiResult.Error(
                ApiResult.ApiErrorType.HTTP_ERROR,
                -1,
                resCode = e.code(),
                error = BaseRepo.parseErrorMessage(e.response())
            )
        } catch (e: SocketTimeoutException) {
            // Timeouts are caught before the general Throwable handler, so they keep the TIME_OUT
            // type.
            ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
        } catch (e: Throwable) {
            // Any other failure, including a Gson parse exception, is reported as MISCELLANEOUS,
            // with a fixed text when the exception has no message.
            ApiResult.Error(ApiResult.ApiErrorType.MISCELLANEOUS, -1, error = e.message
                ?: "Something went wrong with your connection please check and try again")
        }
        onResult(result)
    }

}
