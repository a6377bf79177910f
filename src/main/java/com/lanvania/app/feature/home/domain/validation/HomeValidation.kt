/*
 * Checks the form fields of four home-screen view models before they are submitted. Each function
 * walks its fields in a fixed order and stops at the first failure. On failure it writes that one
 * string resource id into the view model's showValidationErrorLiveData and returns false. True
 * means every check passed and nothing was posted. Callers fill the view model's Vo fields first,
 * then call the matching function and show the posted id to the user, as AddImeiActivity does with
 * a toast.
 */
package com.lanvania.app.feature.home.domain.validation

import android.app.Activity

import com.lanvania.app.R
import com.lanvania.app.core.presentation.utils.isEmailValid
import com.lanvania.app.core.presentation.utils.isValidIMEIBasic
import com.lanvania.app.core.presentation.utils.isValidSerialNumber
import com.lanvania.app.feature.home.presentation.add_imei.presentation.viewmodel.AddImeiVM
import com.lanvania.app.feature.home.presentation.contact_support.presentation.viewmodel.ContactSupportVM
import com.lanvania.app.feature.home.presentation.customer_feedback.viewmodel.CustomerFeedbackVM
import com.lanvania.app.feature.home.presentation.extend_warranty.presentation.viewmodel.ExtendWarrantyVM

/**
 * Holds no fields, so each function reads and writes only the view model passed in and can be
 * called again on every submit attempt.
 */
object HomeValidation {

    /**
     * Requires name, phone number, email, subject and description to be non-empty, and requires
     * the email to pass isEmailValid. For example, a blank name together with a bad email reports
     * only validation_empty_user_name, because the name check runs first.
     */
    fun customerFeedbackValid(customerFeedbackVM: CustomerFeedbackVM): Boolean {

        if (customerFeedbackVM.customerFeedbackVo.name.isEmpty()) {
            // Assigning value directly goes through LiveData.setValue, which must run on the main
            // thread, so these functions belong in UI code such as click handlers.
            customerFeedbackVM.showValidationErrorLiveData.value = R.string.validation_empty_user_name
            return false
        }

        if (customerFeedbackVM.customerFeedbackVo.phoneNumber.isEmpty()) {
            customerFeedbackVM.showValidationErrorLiveData.value = R.string.validation_empty_phone_number
            return false
        }

        if (customerFeedbackVM.customerFeedbackVo.email.isEmpty()) {
            customerFeedbackVM.showValidationErrorLiveData.value = R.string.validation_empty_email
            return false
        }

        // The emptiness test above uses the untrimmed text while this format test trims first, so
        // an address with surrounding spaces can still pass.
        if (!isEmailValid(customerFeedbackVM.customerFeedbackVo.email.trim())) {
            customerFeedbackVM.showValidationErrorLiveData.value = R.string.validation_valid_email
            return false
        }

        if (customerFeedbackVM.customerFeedbackVo.subject.isEmpty()) {
            customerFeedbackVM.showValidationErrorLiveData.value = R.string.validation_empty_subject
            return false
        }

        if (customerFeedbackVM.customerFeedbackVo.description.isEmpty()) {
            customerFeedbackVM.showValidationErrorLiveData.value = R.string.validation_empty_description
            return false
        }

        return true
    }

    /**
     * After the same contact checks as customerFeedbackValid, this requires model, model number,
     * IMEI and serial number to be non-empty. It then passes the IMEI and serial, with the
     * activity, to isValidIMEIBasic and isValidSerialNumber. An empty IMEI stops at the emptiness
     * message and never reaches the format check.
     */
    fun extendWarrantyValid(extendWarrantyVM: ExtendWarrantyVM, activity: Activity): Boolean {

        if (extendWarrantyVM.extendWarrantyVo.name.isEmpty()) {
            extendWarrantyVM.showValidationErrorLiveData.value = R.string.validation_empty_user_name
            return false
        }

        if (extendWarrantyVM.extendWarrantyVo.phoneNumber.isEmpty()) {
            extendWarrantyVM.showValidationErrorLiveData.value = R.string.validation_empty_phone_number
            return false
        }

        if (extendWarrantyVM.extendWarrantyVo.email.isEmpty()) {
            extendWarrantyVM.showValidationErrorLiveData.value = R.string.validation_empty_email
            return false
        }

        if (!isEmailValid(extendWarrantyVM.extendWarrantyVo.email.trim())) {
            extendWarrantyVM.showValidationErrorLiveData.value = R.string.validation_valid_email
            return false
        }

        if (extendWarrantyVM.extendWarrantyVo.model.isEmpty()) {
            extendWarrantyVM.showValidationErrorLiveData.value = R.string.validation_empty_model
            return false
        }

        if (extendWarrantyVM.extendWarrantyVo.modelNumber.isEmpty()) {
            extendWarrantyVM.showValidationErrorLiveData.value = R.string.validation_empty_model_number
            return false
        }

        if (extendWarrantyVM.extendWarrantyVo.imei.isEmpty()) {
            extendWarrantyVM.showValidationErrorLiveData.value = R.string.validation_empty_imei_number
            return false
        }

        if (extendWarrantyVM.extendWarrantyVo.imei.isNotEmpty() && !isValidIMEIBasic(extendWarrantyVM.extendWarrantyVo.imei, activity)) {
            extendWarrantyVM.showValidationErrorLiveData.value = R.string.validation_valid_imei
            return false
        }

        if (extendWarrantyVM.extendWarrantyVo.serialNumber.isEmpty()) {
            extendWarrantyVM.showValidationErrorLiveData.value = R.string.validation_empty_serial_number
            return false
        }

        if (extendWarrantyVM.extendWarrantyVo.serialNumber.isNotEmpty() && !isValidSerialNumber(extendWarrantyVM.extendWarrantyVo.serialNumber, activity)) {
            extendWarrantyVM.showValidationErrorLiveData.value = R.string.validation_valid_serial_number
            return false
        }

        return true
    }

    /**
     * Checks twelve fields in this order: company name, name, phone, email, pin code, country,
     * city, state, model, IMEI, purchase date and message. The email and IMEI formats are checked
     * in between. The purchase date is only tested for being non-empty, not parsed as a date.
     */
    fun contactSupportValid(contactSupportVM: ContactSupportVM, activity: Activity): Boolean {

        if (contactSupportVM.contactSupportVo.companyName.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_company_name
            return false
        }

        if (contactSupportVM.contactSupportVo.name.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_user_name
            return false
        }

        if (contactSupportVM.contactSupportVo.phoneNumber.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_phone_number
            return false
        }

        if (contactSupportVM.contactSupportVo.email.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_email
            return false
        }

        if (!isEmailValid(contactSupportVM.contactSupportVo.email.trim())) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_valid_email
            return false
        }

        if (contactSupportVM.contactSupportVo.pinCode.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_pin_code
            return false
        }

        if (contactSupportVM.contactSupportVo.country.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_country
            return false
        }

        if (contactSupportVM.contactSupportVo.city.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_city
            return false
        }

        if (contactSupportVM.contactSupportVo.state.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_state
            return false
        }

        if (contactSupportVM.contactSupportVo.model.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_model
            return false
        }

        if (contactSupportVM.contactSupportVo.imei.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_imei_number
            return false
        }

        if (contactSupportVM.contactSupportVo.imei.isNotEmpty() && !isValidIMEIBasic(contactSupportVM.contactSupportVo.imei, activity)) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_valid_imei
            return false
        }

        if (contactSupportVM.contactSupportVo.purchaseDate.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_purchase_date
            return false
        }

        if (contactSupportVM.contactSupportVo.message.isEmpty()) {
            contactSupportVM.showValidationErrorLiveData.value = R.string.validation_empty_message
            return false
        }

        return true
    }

    /**
     * Unlike the other functions, no single field is required here. At least one of imei1, imei2
     * and serialNumber must be filled; each filled one is format-checked and empty ones are
     * skipped. For example, with imei1 empty, imei2 set and the serial empty, the first check
     * passes and imei1 is skipped, so the result is true only if imei2 passes isValidIMEIBasic.
     * The activity comes first in the argument list here, unlike the other two functions that take
     * one.
     */
    fun addImeiValid(activity: Activity, addImeiVM: AddImeiVM): Boolean {

        if (addImeiVM.addImeiVo.imei1.isEmpty() && addImeiVM.addImeiVo.imei2.isEmpty() && addImeiVM.addImeiVo.serialNumber.isEmpty()) {
            addImeiVM.showValidationErrorLiveData.value = R.string.validation_empty_imei_or_serial
            return false
        }

        // imei1 is checked before imei2 and the serial, so when several values are malformed only
        // the imei1 message is shown.
        if (addImeiVM.addImeiVo.imei1.isNotEmpty() && !isValidIMEIBasic(addImeiVM.addImeiVo.imei1, activity)) {
            addImeiVM.showValidationErrorLiveData.value = R.string.validation_valid_imei1
            return false
        }

        if (addImeiVM.addImeiVo.imei2.isNotEmpty() && !isValidIMEIBasic(addImeiVM.addImeiVo.imei2, activity)) {
            addImeiVM.showValidationErrorLiveData.value = R.string.validation_valid_imei2
            return false
        }

        if (addImeiVM.addImeiVo.serialNumber.isNotEmpty() && !isValidSerialNumber(addImeiVM.addImeiVo.serialNumber, activity)) {
            addImeiVM.showValidationErrorLiveData.value = R.string.validation_valid_serial_number
            return false
        }

        // Reaching here means every filled field passed its format check. AddImeiActivity still
        // sends the empty ones on as empty strings.
        return true
    }
}
