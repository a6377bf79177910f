/*
 * Sends the register request through the shared universal endpoint and folds the outcome into one
 * ApiResult. The network check, request, parsing and every failure path sit inside a single try
 * expression, so each branch yields a value instead of returning early.
 */
package com.lanvania.app.feature.auth.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.auth.domain.repository.RegisterMediator
import com.lanvania.app.feature.auth.domain.user.LoginModel
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Turns every outcome of the "register" call into one ApiResult, which is handed to the callback
 * exactly once; a cancelled call is passed on as cancelled instead.
 */
class RegisterMediatorImpl : RegisterMediator {

    override suspend fun register(
        params: Map<String, String>,
        onResult: (ApiResult<LoginModel>) -> Unit
    ) {
        val result: ApiResult<LoginModel> = try {
            if (BaseRepo.networkUtil.isNetworkAvailable()) {
                val response = BaseRepo.networkApi.universalApi("register",params)
                // Both checks are needed: a 204 reply counts as successful but has a null body, so
                // it goes to the else branch and becomes NOT_SUCCESS with resCode 204.
                if (response.isSuccessful && response.body() != null) {
                    // The body is read into a string once, and that string is reused for logging
                    // and parsing, because an OkHttp body stream can be consumed only once.
                    val res = response.body()?.string()
                    BaseRepo.printResponse(response, res)

                    val model = Gson().fromJson(res, LoginModel::class.java)
                    ApiResult.Success(model, -1)
                } else {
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
            ApiResult.Error(
                ApiResult.ApiErrorType.HTTP_ERROR,
                -1,
                resCode = e.code(),
                error = BaseRepo.parseErrorMessage(e.response())
            )
        } catch (e: SocketTimeoutException) {
            ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
        } catch (e: CancellationException) {
            // Cancellation is rethrown here, before the Throwable catch below can turn it into a
            // MISCELLANEOUS error.
            throw e
        } catch (e: Throwable) {
            ApiResult.Error(ApiResult.ApiErrorType.MISCELLANEOUS, -1, error = e.message
                ?: "Something went wrong with your connection please check and try again")
        }
        // The callback runs after the try expression, so an exception thrown inside it is not
        // caught or mapped to an Error.
        onResult(result)
    }

}
