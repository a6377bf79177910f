/*
 * Sends a profile edit as named text parts plus a list of file parts through the shared network
 * API. It maps the reply, a failed status or a thrown exception into one ApiResult handed to the
 * callback. The flow matches the password change mediator; only the endpoint, the multipart
 * payload and the target model differ.
 */
package com.lanvania.app.feature.account.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.account.domain.model.ProfileEditModel
import com.lanvania.app.feature.account.domain.repository.ProfileEditMediator
import java.net.SocketTimeoutException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

/**
 * Calls the edit_user_profile endpoint with multipart data and hands the outcome to the callback.
 */
class ProfileEditMediatorImpl : ProfileEditMediator {

    override suspend fun profileEdit(
        params: Map<String, RequestBody>,
        multipartBody: List<MultipartBody.Part?>,
        onResult: (ApiResult<ProfileEditModel>) -> Unit
    ) {
        val result: ApiResult<ProfileEditModel> = BaseRepo.run {
            try {
                if (!networkUtil.isNetworkAvailable()) {
                    ApiResult.Error(ApiResult.ApiErrorType.NO_INTERNET, -1, error = "Internet not connected")
                } else {
                    // params carries plain fields keyed by part name, while the list type of
                    // multipartBody allows null entries, which are passed on as given.
                    val response = networkApi.universalApi("edit_user_profile", params, multipartBody)
                    if (response.isSuccessful && response.body() != null) {
                        val resObj = response.body()?.string()
                        printResponse(response, resObj)
                        val data = if (ProfileEditModel::class.java == String::class.java) {
                            @Suppress("CAST_NEVER_SUCCEEDS")
                            resObj as ProfileEditModel
                        } else {
                            // Gson maps the JSON text onto ProfileEditModel; a null or empty
                            // resObj yields null rather than an exception, while malformed JSON
                            // throws and ends in the MISCELLANEOUS branch below.
                            Gson().fromJson(resObj, ProfileEditModel::class.java)
                        }
                        ApiResult.Success(data, -1)
                    } else {
                        printFailure(response.raw().request, Throwable(response.message()))
                        ApiResult.Error(ApiResult.ApiErrorType.NOT_SUCCESS, -1, resCode = response.code(), error = parseErrorMessage(response))
                    }
                }
            } catch (e: HttpException) {
                ApiResult.Error(ApiResult.ApiErrorType.HTTP_ERROR, -1, resCode = e.code(), error = parseErrorMessage(e.response()))
            } catch (e: SocketTimeoutException) {
                ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, -1, error = "Time out")
            } catch (e: Throwable) {
                ApiResult.Error(ApiResult.ApiErrorType.MISCELLANEOUS, -1, error = e.message ?: "Something went wrong with your connection please check and try again")
            }
        }
        // The callback runs outside the try, so an exception thrown inside it reaches the caller
        // of profileEdit instead of becoming an ApiResult.
        onResult(result)
    }
}
