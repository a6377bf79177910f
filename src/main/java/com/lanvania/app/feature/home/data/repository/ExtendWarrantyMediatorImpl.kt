/*
 * Sends a warranty-extension request through the shared universal API endpoint and reports the
 * outcome to a callback as an ApiResult. The flow matches the other mediators: a connectivity
 * check, then the request, then Gson parsing of a successful body into ExtendWarrantyModel.
 * Non-success responses, HTTP errors, timeouts and any other throwable are each mapped to a
 * distinct error type, and onResult always runs once.
 */
package com.lanvania.app.feature.home.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.home.domain.model.ExtendWarrantyModel
import com.lanvania.app.feature.home.domain.repository.ExtendWarrantyMediator
import java.net.SocketTimeoutException
import retrofit2.HttpException

class ExtendWarrantyMediatorImpl : ExtendWarrantyMediator {
    override suspend fun extendWarranty(
        params: Map<String, String>,
        onResult: (ApiResult<ExtendWarrantyModel>) -> Unit
    ) {
        val result = try {
            // Check for internet connection
            if (!BaseRepo.networkUtil.isNetworkAvailable()) {
                ApiResult.Error(
                    ApiResult.ApiErrorType.NO_INTERNET,
                    -1,
                    error = "Internet not connected"
                )
            } else {
                // The endpoint name string is passed exactly as written, and the params map is
                // forwarded unchanged.
                val response = BaseRepo.networkApi.universalApi("add_extend_warrenty", params)
                if (response.isSuccessful && response.body() != null) {
                    // The body string is read a single time because the stream cannot be re-read,
                    // and the logger and the parser share it.
                    val res = response.body()?.string()
                    BaseRepo.printResponse(response, res)
                    ApiResult.Success(Gson().fromJson(res, ExtendWarrantyModel::class.java), -1)
                } else {
                    // This branch covers both a non-2xx status and a 2xx response with a null
                    // body. In both cases the HTTP code and the parsed error message are reported
                    // as NOT_SUCCESS.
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
            // A timeout gets its own type rather than falling into the generic Throwable handler
            // below, which would otherwise catch it.
            ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
        } catch (e: Throwable) {
            ApiResult.Error(
                ApiResult.ApiErrorType.MISCELLANEOUS,
                -1,
                error = e.message ?: "Something went wrong with your connection please check and try again"
            )
        }
        // Because the callback sits outside the try, a failure inside onResult is not converted
        // into an error result.
        onResult(result)
    }
}
