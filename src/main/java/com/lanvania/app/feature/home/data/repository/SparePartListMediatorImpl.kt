/*
 * Fetches the spare part list and reports the outcome through a callback as a single ApiResult.
 * The request is wrapped in a suspend lambda whose try/catch maps a missing connection, a
 * non-success response, HTTP errors, timeouts and any other throwable to distinct error types. It
 * uses the shared BaseRepo client, logging and error parsing. The lambda runs to completion before
 * the callback fires.
 */
package com.lanvania.app.feature.home.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.home.domain.model.SparePartListModel
import com.lanvania.app.feature.home.domain.repository.SparePartListMediator
import java.net.SocketTimeoutException
import retrofit2.HttpException

class SparePartListMediatorImpl : SparePartListMediator {

    /**
     * onResult receives one result per call. Exceptions raised inside the callback are not
     * converted to Error.
     */
    override suspend fun getSparPartList(
        params: Map<String, String>,
        onResult: (ApiResult<SparePartListModel>) -> Unit
    ) {
        val safeApi: suspend () -> ApiResult<SparePartListModel> = {
            try {
                if (!BaseRepo.networkUtil.isNetworkAvailable()) {
                    ApiResult.Error(
                        ApiResult.ApiErrorType.NO_INTERNET,
                        -1,
                        error = "Internet not connected"
                    )
                } else {
                    // Unlike the category request, the params map is passed to universalApi as its
                    // own argument instead of being appended to the endpoint string.
                    val response = BaseRepo.networkApi.universalApi("get_spare_part_list",params)
                    if (response.isSuccessful && response.body() != null) {
                        // The string is read once and shared by logging and Gson, because the body
                        // stream cannot be read twice.
                        val responseJson = response.body()?.string()
                        BaseRepo.printResponse(response, responseJson)
                        if (SparePartListModel::class.java == String::class.java) {
                            // Only reachable when the expected model is a plain String
                            val data = responseJson as SparePartListModel
                            ApiResult.Success(data, -1)
                        } else {
                            val data = Gson().fromJson(
                                responseJson,
                                SparePartListModel::class.java
                            )
                            ApiResult.Success(data, -1)
                        }
                    } else {
                        // This branch covers both error status codes and successful responses with
                        // no body, and logs the request before building NOT_SUCCESS.
                        BaseRepo.printFailure(response.raw().request, Throwable(response.message()))
                        ApiResult.Error(
                            ApiResult.ApiErrorType.NOT_SUCCESS,
                            -1,
                            resCode = response.code(),
                            error = BaseRepo.parseErrorMessage(response)
                        )
                    }
                }
            } catch (exception: HttpException) {
                // The status code and parsed message come from the response carried by the
                // exception.
                ApiResult.Error(
                    ApiResult.ApiErrorType.HTTP_ERROR,
                    -1,
                    resCode = exception.code(),
                    error = BaseRepo.parseErrorMessage(exception.response())
                )
            } catch (exception: SocketTimeoutException) {
                // This is caught before the general Throwable handler, so timeouts keep their own
                // TIME_OUT type.
                ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
            } catch (throwable: Throwable) {
                ApiResult.Error(
                    ApiResult.ApiErrorType.MISCELLANEOUS,
                    -1,
                    error = throwable.message
                        ?: "Something went wrong with your connection please check and try again"
                )
            }
        }

        onResult(safeApi.invoke())


    }

}
