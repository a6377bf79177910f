/*
 * Lets the user change their password. The button handler copies the trimmed old and new password
 * fields into the view model's shared form object. It then validates the view model and, only if
 * validation passes, builds request params with the stored user id. Results come back through two
 * LiveData streams that observer() registers from init. API results appear as a dialog or error
 * handling, and validation messages appear as toasts.
 */
package com.lanvania.app.feature.account.presentation.change_password.ui

import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.getTrimText
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.databinding.ActivityChangePasswordBinding
import com.lanvania.app.feature.account.domain.validation.AccountValidation
import com.lanvania.app.feature.account.presentation.change_password.viewmodel.ChangePasswordVM
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Change Password screen
 */
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    private val changePasswordVM: ChangePasswordVM by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun init() {

        binding.toolbar.title.text = getString(R.string.change_password)

        binding.toolbar.backPress.setOnClickListener {
            this@ChangePasswordActivity.finish()
        }

        binding.changePasswordBtn.setOnClickListener {
            this@ChangePasswordActivity.hideSoftKeyboard()
            // Both fields are written into changePasswordVo before validating, because
            // changePasswordValidation receives the view model rather than the raw text.
            changePasswordVM.changePasswordVo.oldPassword = binding.oldPasswordEdt.getTrimText()
            changePasswordVM.changePasswordVo.password = binding.newPasswordEdt.getTrimText()

            //Check Validation
            if (AccountValidation.changePasswordValidation(changePasswordVM)) {
                // The keys user_id, old_password and new_password form the request body, and the
                // user id is read from tinyDB at click time.
                val params = mapOf(
                    "user_id" to tinyDB.getString("user_id").toString(),
                    "old_password" to changePasswordVM.changePasswordVo.oldPassword,
                    "new_password" to changePasswordVM.changePasswordVo.password
                )
                changePasswordVM.changePassword(params)
            }
        }

        // The observers are attached once in init, so a repeated click only triggers another
        // request and does not add more observers.
        observer()
    }

    private fun observer() {
        changePasswordVM.changePasswordLiveData.observe(this@ChangePasswordActivity) {
            when (it) {
                is ApiResult.Success -> {
                    // onSuccess is called before the dialog is built, so it still runs if reading
                    // the response throws.
                    onSuccess()
                    try {
                        val data = it.data
                        MethodMaster.displayAlertDialog(
                            this@ChangePasswordActivity,
                            data.message.toString(),
                            true
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onException(e.message, true)
                    }
                }
                is ApiResult.Loading -> onLoading()
                is ApiResult.Error -> onError(it.resCode, it.error, false, false, true)
            }
        }

        // hideProgress runs for every emission, including null, while only a non-null string
        // resource id produces a toast.
        changePasswordVM.showValidationErrorLiveData.observe(this@ChangePasswordActivity) {
            hideProgress()
            it?.let { messageRes ->
                errorToast(getString(messageRes))
            }
        }
    }
}
