/*
 * Lets the user enter two IMEI numbers and a serial number, prefilled from the launching intent,
 * and submit them. On submit, the fields are copied into addImeiVM.addImeiVo and checked by
 * HomeValidation.addImeiValid. Only when they are valid are they sent as a map through
 * addImeiNumber. observer() then reacts to the ApiResult states of addImeiLiveData and to the
 * error ids the validator posts.
 */
package com.lanvania.app.feature.home.presentation.add_imei.presentation.ui

import android.app.Activity

import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.core.presentation.utils.openDialer
import com.lanvania.app.databinding.ActivityAddImeiBinding
import com.lanvania.app.feature.home.domain.validation.HomeValidation
import com.lanvania.app.feature.home.presentation.add_imei.presentation.viewmodel.AddImeiVM
import com.lanvania.app.core.data.network.ApiResult

import org.json.JSONException

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddImeiActivity : BaseActivity<ActivityAddImeiBinding>() {
    /**
     * These hold the prefill values from the intent extras and stay null when an extra is absent.
     */
    private var imei1: String? = null
    private var imei2: String? = null
    private var serialNumber: String? = null
    private val addImeiVM: AddImeiVM by viewModel()
    private val TAG = "AddImeiActivity"

    override fun getLayoutId(): Int {
        return R.layout.activity_add_imei
    }

    override fun init() {
        // Must run before the setText calls below, which read the fields it fills.
        getBundleData()
        binding.toolbar.title.text = getString(R.string.check_warranty)
        binding.toolbar.backPress.setOnClickListener {
            finish()
        }
        binding.imei1Edt.setText(imei1)
        binding.imei2Edt.setText(imei2)
        binding.serialEdt.setText(serialNumber)
        binding.checkImeiTxt.setOnClickListener {
            openDialer(activity, getString(R.string.check_imei))
        }
        binding.submitBtn.setOnClickListener {
            hideSoftKeyboard(this)
            // The Vo is overwritten from the edit texts on every tap, so validation always sees
            // the current input rather than the prefilled values.
            addImeiVM.addImeiVo.imei1 = binding.imei1Edt.text.toString()
            addImeiVM.addImeiVo.imei2 = binding.imei2Edt.text.toString()
            addImeiVM.addImeiVo.serialNumber = binding.serialEdt.text.toString()
            val validAddImei = HomeValidation.addImeiValid(activity, addImeiVM)
            if (validAddImei) {
                // Empty fields are still sent as empty strings, since the validator only requires
                // one of the three to be filled.
                val addImeiMap = mutableMapOf<String, String>()
                addImeiMap["user_id"] = tinyDB.getString("user_id").toString()
                addImeiMap["imei1"] = addImeiVM.addImeiVo.imei1
                addImeiMap["imei2"] = addImeiVM.addImeiVo.imei2
                addImeiMap["serial_number"] = addImeiVM.addImeiVo.serialNumber
                addImeiVM.addImeiNumber(addImeiMap)
            }
        }
        // Observers are registered once here; observe(this) ties them to this activity's
        // lifecycle, so they stop delivering when it is destroyed.
        observer()
    }

    private fun getBundleData() {
        intent?.let {
            it.extras?.let { b ->
                if (b.containsKey("imei_1")) {
                    imei1 = b.getString("imei_1")
                }
                if (b.containsKey("imei_2")) {
                    imei2 = b.getString("imei_2")
                }
                if (b.containsKey("serial_number")) {
                    serialNumber = b.getString("serial_number")
                }
            }
        }
    }

    private fun observer() {
        addImeiVM.addImeiLiveData.observe(this) { response ->
            when (response) {
                is ApiResult.Success -> {
                    onSuccess()
                    try {
                        val addImeiModel = response.data
                        // The result is set before the dialog is shown, so the calling screen
                        // receives RESULT_OK whenever this activity later finishes.
                        setResult(Activity.RESULT_OK)
                        MethodMaster.displayAlertDialog(
                            this,
                            addImeiModel.message.toString(),
                            true
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onException(e.message, true)
                    }
                }
                is ApiResult.Loading -> {
                    onLoading()
                }
                is ApiResult.Error -> {
                    onError(response.resCode, response.error, showToast = true)
                }
            }
        }
        addImeiVM.showValidationErrorLiveData.observe(this) {
            // Validation failures are reported before any request is made, so hideProgress is
            // called first. The resource id posted by HomeValidation is then resolved with
            // getString for the toast; a null value shows nothing.
            hideProgress()
            it?.let { errorToast(getString(it)) }
        }
    }
}
