/*
 * Declares a suspending profile update sent as text fields plus file parts, with the outcome
 * passed to a callback.
 */
package com.lanvania.app.feature.account.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.account.domain.model.ProfileEditModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ProfileEditMediator {

    /**
     * Entries in multipartBody may be null.
     */
    suspend fun profileEdit(
        params: Map<String, RequestBody>,
        multipartBody : List<MultipartBody.Part?>,
        onResult : (ApiResult<ProfileEditModel>) -> Unit
    )

}
