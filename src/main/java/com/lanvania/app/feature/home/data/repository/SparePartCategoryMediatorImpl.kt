/*
 * Fetches the spare part category list and hands the caller one ApiResult through a callback
 * rather than a return value. A single suspend lambda does the connectivity check, request,
 * parsing and error mapping, and its try/catch turns every outcome into Success or a typed Error.
 * BaseRepo supplies the network check, API client, query formatting, logging and error-message
 * parsing.
 */
package com.lanvania.app.feature.home.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.home.domain.model.SparePartCategoryModel
import com.lanvania.app.feature.home.domain.repository.SparePartCategoryMediator
import java.net.SocketTimeoutException
import retrofit2.HttpException

class SparePartCategoryMediatorImpl : SparePartCategoryMediator {

    /**
     * Delivers exactly one result to onResult. An exception thrown by onResult itself is not
     * caught, because it is called outside the try block.
     */
    override suspend fun getSparPartCategory(
        params: Map<String, String>,
        onResult: (ApiResult<SparePartCategoryModel>) -> Unit
    ) {
        val safeApi: suspend () -> ApiResult<SparePartCategoryModel> = {
            try {
                // With no connection this returns NO_INTERNET and sends no request.
                if (!BaseRepo.networkUtil.isNetworkAvailable()) {
                    ApiResult.Error(
                        ApiResult.ApiErrorType.NO_INTERNET,
                        -1,
                        error = "Internet not connected"
                    )
                } else {
                    // BaseRepo formats the params and appends them to the endpoint name, so
                    // universalApi receives one combined string.
                    val response = BaseRepo.networkApi.universalApi("get_spare_part_category_list" + BaseRepo.formatQueryParams(params))
                    if (response.isSuccessful && response.body() != null) {
                        // The body is read into a string once and reused for logging and parsing,
                        // since an OkHttp response body can only be consumed once.
                        val responseJson = response.body()?.string()
                        BaseRepo.printResponse(response, responseJson)
                        if (SparePartCategoryModel::class.java == String::class.java) {
                            // Only reachable when the expected model is a plain String
                            val data = responseJson as SparePartCategoryModel
                            ApiResult.Success(data, -1)
                        } else {
                            val data = Gson().fromJson(
                                responseJson,
                                SparePartCategoryModel::class.java
                            )
                            ApiResult.Success(data, -1)
                        }
                    } else {
                        // A non-2xx status, or a 2xx without a body, ends up here as NOT_SUCCESS
                        // with the HTTP code.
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
                ApiResult.Error(
                    ApiResult.ApiErrorType.HTTP_ERROR,
                    -1,
                    resCode = exception.code(),
                    error = BaseRepo.parseErrorMessage(exception.response())
                )
            } catch (exception: SocketTimeoutException) {
                ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
            } catch (throwable: Throwable) {
                // Any other failure, such as a Gson parse error, becomes MISCELLANEOUS, with a
                // fixed message if the throwable has none.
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
