package com.lanvania.app.feature.home.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.home.domain.model.AddContactSupport
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ContactSupportMediator {
    /**
     * Attachment entries are nullable, so a request may carry only the text parts in params.
     */
    suspend fun contactSupport(params: Map<String, RequestBody>,multipartBody: List<MultipartBody.Part?>, onResult: (ApiResult<AddContactSupport>) -> Unit)
}
