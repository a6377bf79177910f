/*
 * Sends an add-IMEI request through BaseRepo's shared networkApi and turns every outcome into one
 * ApiResult, which is passed to onResult. Connectivity is checked first. A successful response
 * with a body is parsed by Gson into AddImeiModel. An unsuccessful status, no network, an HTTP
 * exception, a socket timeout or any other throwable becomes an ApiResult.Error tagged with its
 * ApiErrorType.
 */
package com.lanvania.app.feature.home.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.home.domain.model.AddImeiModel
import com.lanvania.app.feature.home.domain.repository.AddImeiMediator
import java.net.SocketTimeoutException
import retrofit2.HttpException

class AddImeiMediatorImpl : AddImeiMediator {
    override suspend fun addImei(
        params: Map<String, String>,
        onResult: (result: ApiResult<AddImeiModel>) -> Unit
    ) {
        val result: ApiResult<AddImeiModel> = try {
            if (BaseRepo.networkUtil.isNetworkAvailable()) {
                val response = BaseRepo.networkApi.universalApi("add_imei_number", params)
                // Both checks are needed because a 2xx response can still have a null body, for
                // example 204 No Content. Such a response falls to the NOT_SUCCESS branch with its
                // status code.
                if (response.isSuccessful && response.body() != null) {
                    // string() consumes the body, so it is read once, and the same text is logged
                    // and then parsed.
                    val responseJson = response.body()?.string()?.also { body ->
                        BaseRepo.printResponse(response, body)
                    }
                    ApiResult.Success(
                        Gson().fromJson(
                            responseJson,
                            AddImeiModel::class.java
                        ),
                        -1
                    )
                } else {
                    BaseRepo.printFailure(response.raw().request, Throwable(response.message()))
                    ApiResult.Error(
                        ApiResult.ApiErrorType.NOT_SUCCESS,
                        -1,
                        response.code(),
                        BaseRepo.parseErrorMessage(response)
                    )
                }
            } else {
                ApiResult.Error(
                    ApiResult.ApiErrorType.NO_INTERNET,
                    -1,
                    error = "Internet not connected"
                )
            }
        } catch (ex: HttpException) {
            ApiResult.Error(
                ApiResult.ApiErrorType.HTTP_ERROR,
                -1,
                ex.code(),
                BaseRepo.parseErrorMessage(ex.response())
            )
        } catch (ex: SocketTimeoutException) {
            ApiResult.Error(
                ApiResult.ApiErrorType.TIME_OUT,
                -1,
                error = "Time out"
            )
        } catch (ex: Throwable) {
            // This catch-all comes last so the HttpException and SocketTimeoutException branches
            // above take precedence. A null exception message falls back to the fixed text.
            ApiResult.Error(
                ApiResult.ApiErrorType.MISCELLANEOUS,
                -1,
                error = ex.message
                    ?: "Something went wrong with your connection please check and try again"
            )
        }
        // The callback runs once, after the try expression has produced either a Success or an
        // Error.
        onResult(result)
    }
}
