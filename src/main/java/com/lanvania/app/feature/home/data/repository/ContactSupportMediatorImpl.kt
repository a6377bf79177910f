/*
 * Sends a customer-support request as multipart form data through BaseRepo's shared networkApi and
 * reduces the outcome to one ApiResult, which is passed to onResult. The text fields arrive as
 * RequestBody values and the attachments as MultipartBody parts. Connectivity is checked before
 * any call. A successful response with a body is parsed by Gson into AddContactSupport. A failed
 * status, no network, an HTTP exception, a timeout or any other throwable becomes an
 * ApiResult.Error carrying the matching ApiErrorType.
 */
package com.lanvania.app.feature.home.data.repository

import com.google.gson.Gson
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.home.domain.model.AddContactSupport
import com.lanvania.app.feature.home.domain.repository.ContactSupportMediator
import java.net.SocketTimeoutException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

class ContactSupportMediatorImpl : ContactSupportMediator {
    override suspend fun contactSupport(
        params: Map<String, RequestBody>,
        multipartBody: List<MultipartBody.Part?>,
        onResult: (result: ApiResult<AddContactSupport>) -> Unit
    ) {
        val result: ApiResult<AddContactSupport> = try {
            if (BaseRepo.networkUtil.isNetworkAvailable()) {
                // This uses the multipart overload of universalApi, with form fields and file
                // parts sent separately. The parts list has a nullable element type, so it may
                // carry null entries.
                val response = BaseRepo.networkApi.universalApi(
                    "add_customer_support",
                    params,
                    multipartBody
                )
                // A 2xx response whose body is null, such as 204 No Content, is reported as
                // NOT_SUCCESS together with its status code.
                if (response.isSuccessful && response.body() != null) {
                    // string() consumes the response body, so the text is captured once, logged,
                    // and then parsed.
                    val responseJson = response.body()?.string()?.also { body ->
                        BaseRepo.printResponse(response, body)
                    }
                    ApiResult.Success(
                        Gson().fromJson(
                            responseJson,
                            AddContactSupport::class.java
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
            // This comes after the specific catches so that HttpException and
            // SocketTimeoutException keep their own error types. A missing exception message is
            // replaced by the fixed text.
            ApiResult.Error(
                ApiResult.ApiErrorType.MISCELLANEOUS,
                -1,
                error = ex.message
                    ?: "Something went wrong with your connection please check and try again"
            )
        }
        // onResult is invoked once, with either the parsed Success or one of the Error values
        // built above.
        onResult(result)
    }
}
