/*
 * Keeps the contact-support form and its result LiveData, and sends a multipart request through
 * the mediator. Each call first posts Loading and then the result from the mediator's callback.
 * Text fields go in as RequestBody values and attachments as parts.
 */
package com.lanvania.app.feature.home.presentation.contact_support.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.home.domain.form.ContactSupportForm
import com.lanvania.app.feature.home.domain.model.AddContactSupport
import com.lanvania.app.feature.home.domain.repository.ContactSupportMediator

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ContactSupportVM( private val mediator: ContactSupportMediator ) : BaseModel() {

    val contactSupportLiveData = MutableLiveData<ApiResult<AddContactSupport>>()
    val contactSupportVo = ContactSupportForm()
    val showValidationErrorLiveData = MutableLiveData<Int?>()

    /**
     * params maps text field names to bodies. multipartBody may hold null entries, and they are
     * passed on to the mediator unchanged.
     */
    fun contactSupport( params: Map<String, RequestBody> , multipartBody: List<MultipartBody.Part?> ){

        scope {

            contactSupportLiveData.postValue(ApiResult.Loading)

            mediator.contactSupport( params , multipartBody ){

                contactSupportLiveData.postValue( it )
            }

        }
    }
}
