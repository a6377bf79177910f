/*
 * Checks account form input held in view models before a request, stopping at the first bad field.
 * Each failed check posts that field's string resource id to the view model's error LiveData and
 * returns false, while true means every field passed. Emptiness is tested before format, so a
 * blank field gets its own message.
 */
package com.lanvania.app.feature.account.domain.validation

import com.lanvania.app.R
import com.lanvania.app.core.presentation.utils.isMobileValid
import com.lanvania.app.core.presentation.utils.isPasswordValid
import com.lanvania.app.core.presentation.utils.isValidFullName
import com.lanvania.app.feature.account.presentation.change_password.viewmodel.ChangePasswordVM
import com.lanvania.app.feature.account.presentation.profile_edit.viewmodel.ProfileEditVM

object AccountValidation {

    /**
     * Change password field validation
     */
    fun changePasswordValidation(changePasswordVM: ChangePasswordVM): Boolean {

        // An empty old password gets the empty message, and a non-empty one that fails
        // isPasswordValid gets the shared invalid-password message.
        if (changePasswordVM.changePasswordVo.oldPassword.length == 0) {
            changePasswordVM.showValidationErrorLiveData.value = R.string.validation_empty_old_password
            return false
        } else if(!changePasswordVM.changePasswordVo.oldPassword.isPasswordValid()){
            changePasswordVM.showValidationErrorLiveData.value = R.string.validation_valid_password
            return false
        }

        // This check runs only when the old password passed, and the new password uses the same
        // invalid-password message as the old one.
        if (changePasswordVM.changePasswordVo.password.length == 0) {
            changePasswordVM.showValidationErrorLiveData.value = R.string.validation_empty_new_password
            return false
        } else if(!changePasswordVM.changePasswordVo.password.isPasswordValid()){
            changePasswordVM.showValidationErrorLiveData.value = R.string.validation_valid_password
            return false
        }

        return true
    }

    /**
     * Profile edit field validation
     */
    fun profileEditValidation(profileEditVM: ProfileEditVM): Boolean {

        // Full name is checked first, so a blank name hides any phone error.
        if (profileEditVM.profileEditVo.fullName.length == 0) {
            profileEditVM.showValidationErrorLiveData.value = R.string.validation_empty_full_name
            return false
        } else if(!profileEditVM.profileEditVo.fullName.isValidFullName()){
            profileEditVM.showValidationErrorLiveData.value = R.string.validation_empty_valid_full_name
            return false
        }

        // This check runs only after the name passed isValidFullName.
        if (profileEditVM.profileEditVo.phoneNumber.length == 0) {
            profileEditVM.showValidationErrorLiveData.value = R.string.validation_empty_phone_number
            return false
        } else if(!profileEditVM.profileEditVo.phoneNumber.isMobileValid()){
            profileEditVM.showValidationErrorLiveData.value = R.string.validation_valid_phone
            return false
        }

        return true
    }
}
