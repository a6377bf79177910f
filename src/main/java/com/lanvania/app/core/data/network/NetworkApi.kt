/*
 * Declares one Retrofit endpoint, universalApi, in three overloads: multipart POST, form-encoded
 * POST and GET. Each takes its target through @Url and returns the raw ResponseBody unparsed, so
 * BaseRepo decides how to decode it.
 */
package com.lanvania.app.core.data.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface NetworkApi {

    @Multipart
    @POST
    suspend fun universalApi(@Url url: String, @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>, @Part files: List<MultipartBody.Part?>): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun universalApi(@Url url: String, @FieldMap partMap: Map<String, @JvmSuppressWildcards String>): Response<ResponseBody>

    @GET
    suspend fun universalApi(@Url url: String): Response<ResponseBody>
}
