/*
 * Calls two backend actions, logout and storing a messaging token, through BaseRepo's shared
 * universal endpoint, and passes each outcome to a callback instead of returning it. Each method
 * first checks connectivity, then sends an action name with a parameter map. A successful response
 * with a body is parsed into CommonModel with Gson, and every failure becomes an ApiResult.Error
 * that carries a type, the HTTP code or 0, and a message. The second ApiResult argument is -1 in
 * every result built here.
 */
package com.lanvania.app.common.data.repository

import com.google.gson.Gson
import com.lanvania.app.common.domain.repository.CommonMediator
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.core.domain.CommonModel
import retrofit2.HttpException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

class CommonMediatorImpl : CommonMediator {

    override suspend fun logout(onResult: (ApiResult<CommonModel>) -> Unit) {

        // Logout takes no input, so an empty parameter map is sent with the action name.
        val params = emptyMap<String, String>()

        val result : ApiResult<CommonModel> =  try {

            // With no network, no request is made and the error code is 0 because there is no
            // response.
            if (!BaseRepo.networkUtil.isNetworkAvailable()) {
                ApiResult.Error(
                    ApiResult.ApiErrorType.NO_INTERNET, -1, 0,
                    "Internet not connected"
                )
            } else {
                val response = BaseRepo.networkApi.universalApi("logout", params)

                if (response.isSuccessful && response.body() != null) {

                    // string() consumes the body stream, so the text is read once here and reused
                    // for both logging and parsing.
                    val responseBody = response.body()!!.string()
                    BaseRepo.printResponse(response, responseBody)
                    if (CommonModel::class.java == String::class.java) {
                        ApiResult.Success(responseBody as CommonModel, -1)
                    } else {
                        // If Gson cannot parse the body, it throws here, and the last catch
                        // reports the failure as MISCELLANEOUS with the parser's message.
                        ApiResult.Success(
                            Gson().fromJson(
                                responseBody,
                                CommonModel::class.java
                            ),
                            -1
                        )
                    }
                } else {
                    // This branch handles a non-2xx status, or a 2xx with no body. The status code
                    // is passed on, and the message comes from BaseRepo.parseErrorMessage.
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
            // HttpException carries its own response, so the code and error text are taken from
            // that response.
            ApiResult.Error(
                ApiResult.ApiErrorType.HTTP_ERROR,
                -1,
                e.code(),
                BaseRepo.parseErrorMessage(e.response())
            )
        } catch (e: SocketTimeoutException) {
            // A timeout has no response to read, so the code is 0 with a fixed message.
            ApiResult.Error(
                ApiResult.ApiErrorType.TIME_OUT, -1, 0,
                "Time out"
            )
        } catch (e: CancellationException) {
            // This catch sits before the Throwable catch so that coroutine cancellation propagates
            // instead of becoming a MISCELLANEOUS error.
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as a parse error or an IOException, reports its own message,
            // or a fixed text when it has none.
            ApiResult.Error(
                ApiResult.ApiErrorType.MISCELLANEOUS, -1, 0,
                e.message ?: "Something went wrong with your connection please check and try again"
            )
        }

        // The callback runs exactly once with either a success or an error; no exception leaves
        // this method except a cancellation, which skips it, or one from onResult itself.
        onResult(result)

    }

    /**
     * Follows the same flow as logout, but sends the caller's params under the set_fcm_token
     * action.
     */
    override suspend fun storeFCMToken(
        params: Map<String, String>,
        onResult: (ApiResult<CommonModel>) -> Unit
    ) {
        val result : ApiResult<CommonModel> =  try {
            if (!BaseRepo.networkUtil.isNetworkAvailable()) {
                ApiResult.Error(
                    ApiResult.ApiErrorType.NO_INTERNET, -1, 0,
                    "Internet not connected"
                )
            } else {
                val response = BaseRepo.networkApi.universalApi("set_fcm_token", params)

                if (response.isSuccessful && response.body() != null) {

                    val responseBody = response.body()!!.string()
                    BaseRepo.printResponse(response, responseBody)
                    if (CommonModel::class.java == String::class.java) {
                        ApiResult.Success(responseBody as CommonModel, -1)
                    } else {
                        ApiResult.Success(
                            Gson().fromJson(
                                responseBody,
                                CommonModel::class.java
                            ),
                            -1
                        )
                    }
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
            ApiResult.Error(
                ApiResult.ApiErrorType.TIME_OUT, -1, 0,
                "Time out"
            )
        } catch (e: Throwable) {
            ApiResult.Error(
                ApiResult.ApiErrorType.MISCELLANEOUS, -1, 0,
                e.message ?: "Something went wrong with your connection please check and try again"
            )
        }

        // Called once with whichever result the try or a catch produced.
        onResult(result)
    }

}
