/*
 * Shows the signed-in user's name, email, phone and profile image from tinyDB, and uploads a newly
 * picked profile image straight away through ProfileEditVM together with the stored id, name and
 * phone. The upload result comes back through the LiveData watched in observer(). That handler
 * writes the returned fields into tinyDB and then redraws the screen through setUserData().
 * onResume also redraws, so stored values changed elsewhere appear when the screen comes back. The
 * other rows open the edit-profile and change-password screens, open stored policy URLs, or ask
 * before logging out.
 */
package com.lanvania.app.feature.account.presentation.account.ui

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.net.toFile
import com.lanvania.app.R
import com.lanvania.app.base.BaseFragment
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.MethodMaster.hide
import com.lanvania.app.core.presentation.utils.MethodMaster.show
import com.lanvania.app.core.presentation.utils.MethodMaster.showDoubleButtonDialog
import com.lanvania.app.core.presentation.utils.openImagePicker
import com.lanvania.app.core.presentation.utils.openUrl
import com.lanvania.app.databinding.FragmentAccountBinding
import com.lanvania.app.feature.account.presentation.change_password.ui.ChangePasswordActivity
import com.lanvania.app.feature.account.presentation.profile_edit.ui.ProfileEditActivity
import com.lanvania.app.feature.account.presentation.profile_edit.viewmodel.ProfileEditVM
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class AccountFragment :BaseFragment<FragmentAccountBinding>() {

    /**
     * Resolved lazily by Koin on first use, which is the first upload or the observer() call at
     * the end of init().
     */
    private val profileEditVM: ProfileEditVM by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_account

    override fun init() {
        binding.profileLayout.setOnClickListener {
            openImagePicker(activity, activityLauncher) { _, _, intent ->
                intent?.data?.let { uri ->
                    MethodMaster.loadImage(uri, binding.profileImage, MethodMaster.requestOptionUser)
                    // Only "file" URIs are converted directly; for any other scheme the URI path
                    // is read as a filesystem path, and a null path becomes File(""), which does
                    // not exist and so leads to the error toast.
                    val file = if (uri.scheme == "file") uri.toFile() else File(uri.path ?: "")
                    if (file.exists()) {
                        // The stored name and phone are sent again with the image; if a key is
                        // missing, toString() on the null value sends the literal text "null".
                        val params = mapOf(
                            "user_id" to BaseRepo.requestBody(tinyDB.getString("user_id").toString()),
                            "full_name" to BaseRepo.requestBody(tinyDB.getString("user_name").toString()),
                            "phone_number" to BaseRepo.requestBody(tinyDB.getString("user_phone_number").toString())
                        )
                        val multipartFile = if (file.path.isNotEmpty()) BaseRepo.parseMultipartBody(file, "profile_image") else null
                        profileEditVM.profileEdit(params, listOf(multipartFile))
                    } else {
                        errorToast(getString(R.string.please_select_proper_image))
                    }
                }
            }
        }

        binding.editProfile.setOnClickListener {
            startActivity(ProfileEditActivity::class.java)
        }

        binding.changePassword.setOnClickListener {
            startActivity(ChangePasswordActivity::class.java)
        }

        binding.termAndCondition.setOnClickListener {
            // A missing stored URL makes the tap do nothing.
            tinyDB.getString("terms_and_condition")?.let { openUrl(activity, it) }
        }

        binding.privacyPolicy.setOnClickListener {
            tinyDB.getString("privacy_policy")?.let { openUrl(activity, it) }
        }

        binding.logout.setOnClickListener {
            activity?.let {
                it.showDoubleButtonDialog(
                    title = it.getString(R.string.logout),
                    msg = it.resources.getString(R.string.logout_msg),
                    onClickListener = object : MethodMaster.OnDoubleButtonDialogListener {
                        override fun onConfirmBtnClick(dialogInterface: DialogInterface?) {
                            // Delegates to the logout handling inherited from BaseFragment.
                            logout()
                        }
                        override fun onCancelBtnClick(dialogInterface: DialogInterface?) {
                            dialogInterface?.dismiss()
                        }
                    }
                )
            }
        }
        // Registered once per init(), after all click listeners are attached.
        observer()
    }

    private fun observer() {
        // The fragment itself is the lifecycle owner, so results are delivered only while it is at
        // least started.
        profileEditVM.profileEditLiveData.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    onSuccess()
                    try {
                        // Each field is saved only when the response carries it, so a null field
                        // keeps the previously stored value.
                        result.data.data?.name?.let { tinyDB.putString("user_name", it) }
                        result.data.data?.phone_number?.let { tinyDB.putString("user_phone_number", it) }
                        result.data.data?.profile_image?.let { tinyDB.putString("profile_image", it) }
                        MethodMaster.displayAlertDialog(activity, message = result.data.message.toString())
                        // Redraws from tinyDB so the screen reflects the values just saved.
                        setUserData()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onException(e.message, true)
                    }
                }
                is ApiResult.Loading -> {
                    onLoading()
                }
                is ApiResult.Error -> {
                    // showToast is passed as true, so error handling may end the session
                    // depending on resCode.
                    onError(result.resCode, result.error, showToast = true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setUserData()
    }

    private fun setUserData() {
        binding.userName.text = tinyDB.getString("user_name")
        binding.emailAddress.text = tinyDB.getString("user_email")
        // The let yields null for an empty phone, so the elvis hides the row both for "" and for a
        // missing key; "555" shows the row with that text.
        tinyDB.getString("user_phone_number")?.let { phone ->
            if (phone.isNotEmpty()) {
                binding.phoneNumberLayout.show()
                binding.phoneNumber.text = phone
            } else null
        } ?: binding.phoneNumberLayout.hide()

        // An empty or missing stored image leaves whatever image is already shown, such as the
        // freshly picked preview.
        tinyDB.getString("profile_image")?.let {
            if (it.isNotEmpty()) {
                MethodMaster.loadImage(it, binding.profileImage, MethodMaster.requestOptionUser)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): AccountFragment {
            // The caller's entries are copied into a new Bundle, so later puts into the caller's
            // bundle do not change these arguments.
            return AccountFragment().apply {
                arguments = Bundle().apply {
                    putAll(bundle)
                }
            }
        }
    }
}
