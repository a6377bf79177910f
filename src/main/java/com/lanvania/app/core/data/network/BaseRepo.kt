/*
 * Turns Retrofit responses from NetworkApi into ApiResult values and supplies helpers for building
 * and logging requests. apiCall checks connectivity and runs the request. On success it returns
 * the body as a String or parses it with Gson. Otherwise it maps the failure or exception to
 * ApiResult.Error with a type, an HTTP code and a message from parseErrorMessage. execute,
 * safeApiCall and getApiCall are suspending layers over apiCall, and getApiCall adds a query
 * string from formatQueryParams. The remaining functions build text, JSON and multipart bodies and
 * log request URLs and parameters.
 */
package com.lanvania.app.core.data.network

import android.util.Log
import com.google.gson.Gson
import com.lanvania.app.core.presentation.utils.AppConstants
import com.lanvania.app.core.presentation.utils.NetworkUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URLEncoder

object BaseRepo : KoinComponent {

    // Looked up on each use, not cached: this object outlives an application (and its Koin) that
    // is started again in the same process, as the test host does for every test.
    @PublishedApi
    internal val networkApi: NetworkApi get() = getKoin().get()
    /**
     * Resolved through Koin on every access, in the same way as networkApi.
     */
    val networkUtil: NetworkUtil get() = getKoin().get()

    const val TAG: String = "BaseRepo"

    /**
     * Because this function is inline, executable may call suspend functions when it is used from
     * execute. Every branch returns a value, and reqCode is passed back unchanged so the caller
     * can tell its requests apart. For example, a 404 response gives Error(NOT_SUCCESS, reqCode,
     * 404, parsed message).
     */
    inline fun <reified T : Any> apiCall(clazz: Class<T>, reqCode: Int = -1, executable: () -> Response<ResponseBody>): ApiResult<T>? {
        try {
            if (networkUtil.isNetworkAvailable()) {
                val resp = executable.invoke()
                if (resp.isSuccessful && resp.body() != null) {
                    // string() consumes the body stream, so the same text is passed to the logger
                    // and to the parser.
                    val body = resp.body()?.string()
                    printResponse(resp, body)
                    // Only the String case skips Gson. Otherwise parsing uses the reified T, not
                    // clazz, so the two are expected to name the same type.
                    if (clazz == String::class.java) {
                        return ApiResult.Success(body as T, reqCode)
                    } else {
                        return ApiResult.Success(Gson().fromJson(body, T::class.java), reqCode)
                    }
                } else {
                    val request = resp.raw().request
                    printFailure(request, Throwable(resp.message()))
                    return ApiResult.Error(ApiResult.ApiErrorType.NOT_SUCCESS, reqCode,  resp.code(), parseErrorMessage(resp))
                }
            } else {
                // Code 0 marks errors that have no HTTP status.
                return ApiResult.Error(ApiResult.ApiErrorType.NO_INTERNET, reqCode, 0, "Internet not connected")
            }
        } catch (e: HttpException) {
            // This catch must come before the Throwable catch, or the HTTP status code would be
            // lost.
            return ApiResult.Error(ApiResult.ApiErrorType.HTTP_ERROR, reqCode, e.code(), parseErrorMessage(e.response()))
        } catch (e: SocketTimeoutException) {
            return ApiResult.Error(ApiResult.ApiErrorType.TIME_OUT, reqCode, 0, "Time out")
        } catch (e: Throwable) {
            return ApiResult.Error(
                ApiResult.ApiErrorType.MISCELLANEOUS, reqCode, 0,
                e.message ?: "Something went wrong with your connection please check and try again"
            )
        }
    }

    /**
     * apiCall for a suspending request; the result is never null.
     */
    suspend inline fun <reified T : Any> execute(
        call: suspend () -> Response<ResponseBody>,
        clazz: Class<T>,
        reqCode: Int = -1
    ): ApiResult<T> = apiCall(clazz, reqCode) { call() }!!

    suspend inline fun <reified T : Any> safeApiCall(
        responseClazz: Class<T>,
        reqCode: Int = -1,
        call: suspend () -> Response<ResponseBody>
    ): ApiResult<T> = execute(call, responseClazz, reqCode)

    /**
     * GET on url, with params appended as a query string only when there are any.
     */
    suspend inline fun <reified T : Any> getApiCall(
        url: String,
        params: Map<String, String> = emptyMap(),
        onResult: (ApiResult<T>) -> Unit
    ) {
        // The isEmpty check matters because formatQueryParams returns a lone "?" for an empty map.
        val path = if (params.isEmpty()) url else url + formatQueryParams(params)
        onResult(execute({ networkApi.universalApi(path) }, T::class.java))
    }

    /**
     * A 401 (UNAUTHORIZED_CODE) returns the session text without reading the body. Otherwise a
     * non-empty "message" is used first, then "error", then the whole JSON. For example,
     * {"message":"","error":"bad"} gives "bad". A body that is not JSON gives "Error Json
     * parsing". A null response or missing error body gives "Empty errorBody". Reading errorBody
     * consumes it.
     */
    fun parseErrorMessage(response: Response<*>?): String {
        if (response?.code() == AppConstants.ResponseCode.UNAUTHORIZED_CODE) {
            return "Your login session has expired. Please log in again to continue."
        }
        response?.errorBody()?.string()?.let {
            return try {
                JSONObject(it).let {
                    when {
                        it.has("message") && it.optString("message").isNotEmpty() ->
                            it.get("message").toString()

                        it.has("error") -> {
                            it.get("error").toString()
                        }

                        else -> it.toString()
                    }
                }
            } catch (e: Exception) {
                "Error Json parsing"
            }
        }
        return "Empty errorBody"
    }

    /**
     * The "singleValue" entry becomes a path segment, and the other entries become the query. For
     * example, {"singleValue":"42","q":"a b"} gives "/42?q=a+b". With only singleValue the result
     * is "/42?", and with no singleValue it starts with "/".
     */
    fun formatQueryParamsSingle(params: Map<String, String>): String {
        var first = ""

        params["singleValue"]?.let {
            first = it
        }

        return "/$first" + formatQueryParams(params.filter { it.key != "singleValue" })
    }


    /**
     * Keys and values go through toString and form encoding, so a space becomes "+". Entries keep
     * the map's iteration order.
     */
    fun <T, K> formatQueryParams(params: Map<T, K>): String {
        return params.entries.map { entry ->
            "${URLEncoder.encode(entry.key.toString(), "UTF-8")}=${URLEncoder.encode(entry.value.toString(), "UTF-8")}"
        }.joinToString(separator = "&", prefix = "?")
    }

    /**
     * Produces a text/plain part for the PartMap of the multipart universalApi.
     */
    fun String.requestBody(): RequestBody {
        return this.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    @JvmName("requestBodyOf")
    fun requestBody(value: String): RequestBody = value.requestBody()

    fun JSONObject.requestBody(): RequestBody {
        return this.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * A null file gives a null part, which the files list of the multipart universalApi accepts.
     * The form-data filename is File.name.
     */
    fun File?.parseMultipartBody(key: String): MultipartBody.Part? {
        return this?.asRequestBody("application/json".toMediaTypeOrNull())?.let {
            MultipartBody.Part.createFormData(key, name, it)
        }
    }

    @JvmName("parseMultipartBodyOf")
    fun parseMultipartBody(file: File?, key: String): MultipartBody.Part? = file.parseMultipartBody(key)

    fun File?.parseImageMultipartBody(key: String): MultipartBody.Part? {
        return this?.asRequestBody("image/*".toMediaTypeOrNull())?.let {
            MultipartBody.Part.createFormData(key, name, it)
        }
    }

    fun File?.parseVideoMultipartBody(key: String): MultipartBody.Part? {
        return this?.asRequestBody("video/mp4".toMediaTypeOrNull())?.let {
            MultipartBody.Part.createFormData(key, name, it)
        }
    }

    /**
     * The media type is parsed from type. The default marks the part itself as
     * multipart/form-data.
     */
    fun File?.parseMultipartBodyWithType(key: String, type: String = "multipart/form-data"): MultipartBody.Part? {
        return this?.asRequestBody(type.toMediaTypeOrNull())?.let {
            MultipartBody.Part.createFormData(key, this?.name, it)
        }
    }

    fun <T> printUrl(response: Response<T>) {
        Log.d("BaseRepo printAPI", "Response URL⤵\n" + response.raw().request.url.toString())
    }

    /**
     * GET logs query parameters by index. POST logs FormBody fields or multipart parts, and other
     * body types or methods log an empty list.
     */
    fun <T> printParam(response: Response<T>) {
        val request = response.raw().request
        val paramsNameList = request.url.queryParameterNames
        val methodType = request.method
        val paramsList = mutableListOf<String>()

        when {
            methodType == "GET" -> {
                paramsNameList.forEachIndexed { index, item ->
                    paramsList.add("$item:-" + request.url.queryParameterValue(index))
                }
            }

            methodType == "POST" -> {
                val body = request.body
                if (body is okhttp3.FormBody) {
                    for (i in 0 until body.size) {
                        paramsList.add(body.name(i) + ":-" + body.value(i))
                    }
                } else if (body is MultipartBody) {
                    try {
                        for (part in body.parts) {
                            val contentDisposition = part.headers?.get("Content-Disposition")
                            // Extract the key name from the Content-Disposition header
                            val keyName = contentDisposition?.split(";")?.map { it.trim() }?.find { it.startsWith("name=") }?.substringAfter("=")?.trim('"')
                            // Each part is written fully into memory to be logged, which is why
                            // OutOfMemoryError is caught below.
                            paramsList.add(keyName + ":-" + (requestBodyToString(part.body) ?: ""))
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        Log.d("BaseRepo printAPI", "Response Param⤵\n" + paramsList.joinToString("\n"))
    }

    @JvmStatic
    fun requestBodyToString(requestBody: RequestBody): String {
        var result = ""
        try {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            result = buffer.readUtf8()
        } catch (e: OutOfMemoryError) {
        } catch (e: Exception) {
        }
        return result
    }


    @JvmStatic
    fun printFailure(request: Request, throwable: Throwable) {
    }

    fun printResponse(response: Response<ResponseBody>, responseBody: String?) {
    }
}
