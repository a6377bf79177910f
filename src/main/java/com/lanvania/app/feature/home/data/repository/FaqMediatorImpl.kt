/*
 * Fetches the FAQ list from the shared universal API endpoint and reports it to a callback as an
 * ApiResult. After a connectivity check, it sends a request with no parameters and parses a
 * successful body into FaqModel with Gson. Failed responses and thrown exceptions are sorted into
 * NO_INTERNET, NOT_SUCCESS, HTTP_ERROR, TIME_OUT or MISCELLANEOUS errors. A single result is
 * passed to onResult per call.
 */
package com.lanvania.app.feature.home.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.home.domain.model.FaqModel
import com.lanvania.app.feature.home.domain.repository.FaqMediator
import java.net.SocketTimeoutException
import retrofit2.HttpException

class FaqMediatorImpl : FaqMediator {
    override suspend fun getFaqList(onResult: (ApiResult<FaqModel>) -> Unit) {
        val result = try {
            // Check for internet connection
            if (!BaseRepo.networkUtil.isNetworkAvailable()) {
                ApiResult.Error(
                    ApiResult.ApiErrorType.NO_INTERNET,
                    -1,
                    error = "Internet not connected"
                )
            } else {
                // Unlike the feedback and warranty calls, no params map is sent here, only the
                // endpoint name.
                val response = BaseRepo.networkApi.universalApi(
                    "get_faq_list",
                )
                if (response.isSuccessful && response.body() != null) {
                    // The body is consumed once into a string, which is then reused for logging
                    // and for parsing.
                    val res = response.body()?.string()
                    BaseRepo.printResponse(response, res)
                    ApiResult.Success(Gson().fromJson(res, FaqModel::class.java), -1)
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
            // A thrown HttpException takes its status code and error text from the response
            // attached to the exception.
            ApiResult.Error(
                ApiResult.ApiErrorType.HTTP_ERROR,
                -1,
                e.code(),
                BaseRepo.parseErrorMessage(e.response())
            )
        } catch (e: SocketTimeoutException) {
            // The catch order matters: if Throwable were listed first, this timeout branch and the
            // HTTP branch would never be reached.
            ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
        } catch (e: Throwable) {
            ApiResult.Error(
                ApiResult.ApiErrorType.MISCELLANEOUS,
                -1,
                error = e.message ?: "Something went wrong with your connection please check and try again"
            )
        }
        // The result is delivered after the try/catch has finished, so an exception thrown by the
        // callback itself is not caught.
        onResult(result)
    }
}
