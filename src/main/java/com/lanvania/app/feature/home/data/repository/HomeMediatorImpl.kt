/*
 * Fetches a user's profile for the home screen and delivers it as an ApiResult through a callback.
 * BaseRepo.run gives access to the network helpers, logging and error parsing, and the whole try
 * expression becomes one Success or Error that is passed to onResult once. Exceptions thrown by
 * onResult itself are not caught here.
 */
package com.lanvania.app.feature.home.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.home.domain.model.HomeModel
import com.lanvania.app.feature.home.domain.repository.HomeMediator
import java.net.SocketTimeoutException
import retrofit2.HttpException

class HomeMediatorImpl : HomeMediator {
    override suspend fun getHomeData(
        userId: String,
        onResult: (ApiResult<HomeModel>) -> Unit
    ) {
        onResult(BaseRepo.run {
            try {
                if (networkUtil.isNetworkAvailable()) {
                    // The user id goes into the path unchanged, so an empty id requests
                    // get_profile/ with nothing after the slash.
                    networkApi.universalApi("get_profile/$userId").let { response ->
                        if (response.isSuccessful && response.body() != null) {
                            // The body stream can be read only once, so it is read into res here
                            // and that same string is both logged and parsed.
                            val res = response.body()?.string()
                            printResponse(response, res)
                            ApiResult.Success(Gson().fromJson(res, HomeModel::class.java), -1)
                        } else {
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
                ApiResult.Error(
                    ApiResult.ApiErrorType.HTTP_ERROR,
                    -1,
                    e.code(),
                    parseErrorMessage(e.response())
                )
            } catch (e: SocketTimeoutException) {
                ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
            } catch (e: Throwable) {
                // Only failures that the two narrower catches above did not match reach this
                // branch, and a missing exception message falls back to the generic text.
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
