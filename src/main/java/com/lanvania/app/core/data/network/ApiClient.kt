/*
 * Builds one Retrofit instance and caches it. Its OkHttp client adds a bearer token from TinyDB
 * and a JSON Accept header to every request. The instance is created on the first getClient call
 * and reused after that.
 */
package com.lanvania.app.core.data.network

import com.lanvania.app.core.presentation.utils.TinyDB
import com.lanvania.app.core.presentation.utils.logD
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.component.KoinComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient(private val tinyDB: TinyDB) : KoinComponent {

    private var retrofit: Retrofit? = null
    private val TAG:String="ApiClient"

    private fun getHttpClient(): OkHttpClient.Builder {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.callTimeout(2, TimeUnit.MINUTES)
        builder.connectTimeout(2, TimeUnit.MINUTES)
        builder.readTimeout(2, TimeUnit.MINUTES)
        builder.writeTimeout(2, TimeUnit.MINUTES)
        // The token is read inside the interceptor, so each request sends the value stored at that
        // moment even though the client is cached.
        builder.addInterceptor { chain ->
            val request: Request = chain.request().newBuilder()
                .header("Authorization", "Bearer " + tinyDB.getString("token"))
                .header("Accept", "application/json").build()
            chain.proceed(request)
        }

        return builder
    }

    /* Get Api Client */
    fun getClient(): Retrofit {
        if (retrofit == null) {
            logD("$TAG, retrofit:-null")
            // The base URL comes from the api.base.url system property, or the default when that
            // property is unset.
            retrofit = Retrofit.Builder().client(getHttpClient().build()).baseUrl(System.getProperty("api.base.url", "https://backend.example/app/api/"))
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
        logD("$TAG, retrofit:-Not null")
        return retrofit!!
    }


}
