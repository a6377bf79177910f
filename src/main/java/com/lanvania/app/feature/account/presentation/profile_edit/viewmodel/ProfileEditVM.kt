/*
 * Backs the profile edit screen: profileEdit posts Loading to profileEditLiveData, then passes the
 * form parts and multipart parts to the mediator and posts whatever ApiResult its callback
 * returns.
 */
package com.lanvania.app.feature.account.presentation.profile_edit.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.account.domain.model.ProfileEditModel
import com.lanvania.app.feature.account.domain.repository.ProfileEditMediator
import com.lanvania.app.feature.auth.domain.user.RegistrationForm

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileEditVM(private val mediator: ProfileEditMediator) : BaseModel() {

    /* ================= LIVEDATA ================= */

    val profileEditLiveData = MutableLiveData<ApiResult<ProfileEditModel>>()

    val profileEditVo = RegistrationForm()


    /* ================= OUTPUT ================= */

    val showValidationErrorLiveData = MutableLiveData<Int>()



    /* ================= ACTIONS ================= */

    fun profileEdit(params: Map<String,RequestBody>,multipartBody: List<MultipartBody.Part?>) {

        scope {
            // postValue keeps only the latest pending value, so observers can miss Loading if the
            // mediator's result is posted before the main thread delivers it.
            profileEditLiveData.postValue(ApiResult.Loading)

            // The mediator reports through a callback instead of a return value, so the result is
            // posted from inside it.
            mediator.profileEdit(params,multipartBody){
                // Set Result To LiveData
                profileEditLiveData.postValue(it)

            }

        }

    }

}
