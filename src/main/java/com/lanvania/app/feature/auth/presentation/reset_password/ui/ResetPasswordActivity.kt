/*
 * Collects a new password and its repeat, checks them through UserValidation, and asks the view
 * model to reset the password for the user id passed in the launching intent. init reads the
 * extras first, wires the buttons, then registers observers for the request result and for
 * validation errors. The result observer maps Loading, Success and Error to the base activity's
 * progress, alert and error handlers.
 */
package com.lanvania.app.feature.auth.presentation.reset_password.ui

import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.getTrimText
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.databinding.ActivityResetPasswordBinding
import com.lanvania.app.feature.auth.domain.user.UserValidation
import com.lanvania.app.feature.auth.presentation.reset_password.viewmodel.ResetPasswordVM
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding>() {

    /**
     * Stays null when the intent has no "id" extra, and id.toString() then sends the text "null"
     * as user_id.
     */
    private var id: String? = null
    private val resetPasswordVM: ResetPasswordVM by viewModel()

    override fun getLayoutId() = R.layout.activity_reset_password

    private fun getBundleData() {
        intent?.extras?.let { bundle ->
            if (bundle.containsKey("id")) {
                id = bundle.getString("id")
            }
        }
    }

    override fun init() {
        getBundleData()

        binding.backPress.setOnClickListener {
            this.finish()
        }

        binding.resetBtn.setOnClickListener {
            hideSoftKeyboard(this)
            // The trimmed fields are stored on the view model's resetPasswordVo first, because
            // validation is given the view model rather than the views.
            resetPasswordVM.resetPasswordVo.password =
                this.binding.newPasswordEdt.getTrimText()
            resetPasswordVM.resetPasswordVo.confirmPassword =
                this.binding.repeatPassswordEdt.getTrimText()
            if (UserValidation.resetPasswordValidation(resetPasswordVM)) {

                // The request carries only user_id and password; confirmPassword is used only by
                // validation.
                val params = mapOf(
                    "user_id" to id.toString(),
                    "password" to resetPasswordVM.resetPasswordVo.password

                )
                resetPasswordVM.resetPassword(params)
            }
        }
        observer()
    }

    private fun observer() {
        resetPasswordVM.resetPasswordLiveData.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    onSuccess()
                    try {
                        MethodMaster.displayAlertDialog(this, result.data.message.toString(), true)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onException(e.message, true)
                    }
                }

                is ApiResult.Loading -> onLoading()
                is ApiResult.Error -> onError(
                    result.resCode,
                    result.error,
                    showToast = true
                )
            }
        }
        // Validation failures arrive as string resource ids. The progress indicator is hidden
        // first, and a null value shows no toast.
        resetPasswordVM.showValidationErrorLiveData.observe(this) {
            hideProgress()
            if (it != null) {
                errorToast(getString(it))
            }
        }


    }

}
