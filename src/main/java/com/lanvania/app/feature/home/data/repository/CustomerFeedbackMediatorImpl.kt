/*
 * Submits customer feedback through the shared universal API endpoint and reports the outcome to a
 * callback as an ApiResult. It checks connectivity first, then sends the request. A successful
 * body is parsed into CommonModel with Gson, while unsuccessful responses and thrown exceptions
 * become typed Error values. Each call delivers exactly one result to onResult.
 */
package com.lanvania.app.feature.home.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.core.domain.CommonModel
import com.lanvania.app.feature.home.domain.repository.CustomerFeedbackMediator
import java.net.SocketTimeoutException
import retrofit2.HttpException

class CustomerFeedbackMediatorImpl : CustomerFeedbackMediator {
    override suspend fun customerFeedback(
        params: Map<String, String>,
        onResult: (ApiResult<CommonModel>) -> Unit
    ) {
        // The try/catch is used as an expression, so every branch yields an ApiResult and nothing
        // escapes before the callback runs.
        val result = try {
            // Check for internet connection
            if (!BaseRepo.networkUtil.isNetworkAvailable()) {
                ApiResult.Error(
                    ApiResult.ApiErrorType.NO_INTERNET,
                    -1,
                    error = "Internet not connected"
                )
            } else {
                val response = BaseRepo.networkApi.universalApi("add_customer_feedback", params)
                if (response.isSuccessful && response.body() != null) {
                    // The body is read into a string once, and that same string is both logged and
                    // parsed, because a response body stream can be consumed only once.
                    val res = response.body()?.string()
                    BaseRepo.printResponse(response, res)
                    ApiResult.Success(Gson().fromJson(res, CommonModel::class.java), -1)
                } else {
                    BaseRepo.printFailure(response.raw().request, Throwable(response.message()))
                    ApiResult.Error(
                        ApiResult.ApiErrorType.NOT_SUCCESS,
                        -1,
                        response.code(),
                        BaseRepo.parseErrorMessage(response)
                    )
                }
            }
        } catch (e: HttpException) {
            ApiResult.Error(
                ApiResult.ApiErrorType.HTTP_ERROR,
                -1,
                e.code(),
                BaseRepo.parseErrorMessage(e.response())
            )
        } catch (e: SocketTimeoutException) {
            ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
        } catch (e: Throwable) {
            // This catch comes after the HTTP and timeout cases, so only other failures reach it.
            // It uses the exception message when there is one, otherwise a fixed fallback text.
            ApiResult.Error(
                ApiResult.ApiErrorType.MISCELLANEOUS,
                -1,
                error = e.message ?: "Something went wrong with your connection please check and try again"
            )
        }
        // The callback is called outside the try, so an exception thrown inside onResult
        // propagates instead of being recorded as a MISCELLANEOUS error.
        onResult(result)
    }
}
