/*
 * Requests the service center list with query parameters from the caller and reports the outcome
 * as an ApiResult through a callback. Control follows a fixed path: a connectivity check, then one
 * request. That request's response, or any exception it throws, is mapped to exactly one Success
 * or Error before onResult is called.
 */
package com.lanvania.app.feature.home.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.home.domain.model.ServiceCenterModel
import com.lanvania.app.feature.home.domain.repository.ServiceCenterMediator
import java.net.SocketTimeoutException
import retrofit2.HttpException

class ServiceCenterMediatorImpl : ServiceCenterMediator {
    override suspend fun getServiceCenter(
        params: Map<String, String>,
        onResult: (ApiResult<ServiceCenterModel>) -> Unit
    ) {
        onResult(BaseRepo.run {
            try {
                if (networkUtil.isNetworkAvailable()) {
                    // The string from BaseRepo.formatQueryParams is appended straight after the
                    // endpoint name, with no separator added here. Any separator or encoding the
                    // query needs therefore comes from that helper.
                    networkApi.universalApi(
                        "get_service_center_list${
                            BaseRepo.formatQueryParams(
                                params
                            )
                        }"
                    ).let { response ->
                        if (response.isSuccessful && response.body() != null) {
                            val res = response.body()?.string()
                            printResponse(response, res)
                            ApiResult.Success(Gson().fromJson(res, ServiceCenterModel::class.java), -1)
                        } else {
                            // A non-2xx status and an empty body both end up here, and the
                            // response code is passed on. A 204 reply, which Retrofit gives a null
                            // body, is therefore reported as NOT_SUCCESS with code 204.
                            printFailure(response.raw().request, Throwable(response.message()))
                            ApiResult.Error(
                                ApiResult.ApiErrorType.NOT_SUCCESS,
                                -1,
                                response.code(),
                                parseErrorMessage(response)
                            )
                        }
                    }
                } else ApiResult.Error(
                    ApiResult.ApiErrorType.NO_INTERNET,
                    -1,
                    error = "Internet not connected"
                )
            } catch (e: HttpException) {
                // HttpException carries the failed response, so its status code and parsed error
                // body are reported as in the branch above but tagged HTTP_ERROR.
                ApiResult.Error(
                    ApiResult.ApiErrorType.HTTP_ERROR,
                    -1,
                    e.code(),
                    parseErrorMessage(e.response())
                )
            } catch (e: SocketTimeoutException) {
                ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
            } catch (e: Throwable) {
                ApiResult.Error(
                    ApiResult.ApiErrorType.MISCELLANEOUS,
                    -1,
                    error = e.message
                        ?: "Something went wrong with your connection please check and try again"
                )
            }
        })
    }
}
