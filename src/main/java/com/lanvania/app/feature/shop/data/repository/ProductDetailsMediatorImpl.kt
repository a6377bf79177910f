/*
 * Fetches one product's details by id and turns every outcome into an ApiResult handed to
 * onResult. The outcomes are no connection, success, an unsuccessful response, an HTTP exception,
 * a timeout or any other throwable. The try expression yields a single value, so the callback runs
 * once, after all branching is done.
 */
package com.lanvania.app.feature.shop.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.shop.domain.model.ProductDetailsModel
import com.lanvania.app.feature.shop.domain.repository.ProductDetailsMediator
import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Response

class ProductDetailsMediatorImpl : ProductDetailsMediator {

    override suspend fun getProductDetails(
        productId: String,
        onResult: (ApiResult<ProductDetailsModel>) -> Unit
    ) {
        val result: ApiResult<ProductDetailsModel> = try {
            // When offline, the request is never sent and NO_INTERNET is returned at once.
            if (!BaseRepo.networkUtil.isNetworkAvailable()) {
                ApiResult.Error(ApiResult.ApiErrorType.NO_INTERNET, -1, error = "Internet not connected")
            } else {
                // The id is appended to the path, so productId "42" requests
                // "get_product_detail/42".
                val response = BaseRepo.networkApi.universalApi("get_product_detail/$productId")
                if (response.isSuccessful && response.body() != null) {
                    // The body is read into a string once and reused for both logging and parsing.
                    val json = response.body()?.string()
                    BaseRepo.printResponse(response, json)
                    val data = if (ProductDetailsModel::class.java == String::class.java) {
                        json as ProductDetailsModel
                    } else {
                        // Malformed JSON makes Gson throw, which the final Throwable catch reports
                        // as MISCELLANEOUS.
                        Gson().fromJson(json, ProductDetailsModel::class.java)
                    }
                    ApiResult.Success(data, -1)
                } else {
                    // A non-2xx code and a successful response with a null body both reach this
                    // branch, returning NOT_SUCCESS with the HTTP code and parsed error text.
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
            // This catch must stay before the Throwable catch, or timeouts would be reported as
            // MISCELLANEOUS.
            ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
        } catch (e: Throwable) {
            ApiResult.Error(
                ApiResult.ApiErrorType.MISCELLANEOUS,
                -1,
                error = e.message ?: "Something went wrong with your connection please check and try again"
            )
        }
        onResult(result)
    }
}
