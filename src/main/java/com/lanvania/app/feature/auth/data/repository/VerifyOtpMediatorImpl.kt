/*
 * Runs the verify_otp request with the caller's params and hands one ApiResult<VerifyOtpModel> to
 * the callback. A network check gates the call, and a 2xx reply with a body is parsed by Gson.
 * Non-2xx replies, missing bodies, HTTP exceptions, timeouts and other throwables each map to
 * their own Error type.
 */
package com.lanvania.app.feature.auth.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.auth.domain.repository.VerifyOtpMediator
import com.lanvania.app.feature.auth.domain.user.VerifyOtpModel
import java.net.SocketTimeoutException
import retrofit2.HttpException

class VerifyOtpMediatorImpl: VerifyOtpMediator {

    override suspend fun verifyOtp(
        params: Map<String, String>,
        onResult: (ApiResult<VerifyOtpModel>) -> Unit
    ) {
        val result: ApiResult<VerifyOtpModel> = try {
            if (BaseRepo.networkUtil.isNetworkAvailable()) {
                val response = BaseRepo.networkApi.universalApi("verify_otp",params)
                if (response.isSuccessful && response.body() != null) {
                    val res = response.body()?.string()
                    BaseRepo.printResponse(response, res)

                    val model = Gson().fromJson(res, VerifyOtpModel::class.java)
                    ApiResult.Success(model, -1)
                } else {
                    // The failure is logged with the request taken from the raw OkHttp response.
                    // The error text comes from BaseRepo.parseErrorMessage, and the status code is
                    // kept in resCode.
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
            // An HttpException that escapes the call carries its own status code and response,
            // which are mapped the same way as a non-success reply but tagged HTTP_ERROR.
            ApiResult.Error(
                ApiResult.ApiErrorType.HTTP_ERROR,
                -1,
                resCode = e.code(),
                error = BaseRepo.parseErrorMessage(e.response())
            )
        } catch (e: SocketTimeoutException) {
            ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
        } catch (e: Throwable) {
            ApiResult.Error(ApiResult.ApiErrorType.MISCELLANEOUS, -1, error = e.message
                ?: "Something went wrong with your connection please check and try again")
        }
        onResult(result)
    }

}
