/*
 * Lets the user edit their name, phone number and profile picture. init fills the fields from
 * values cached in tinyDB and previews a picked image at once. On submit it copies the trimmed
 * inputs and any chosen file path into profileEditVo. The multipart request is sent only when
 * AccountValidation passes. observer then handles loading, error and success, and on success
 * writes the returned name, phone and image back into tinyDB; validation failures arrive on a
 * separate LiveData as a string resource shown in a toast.
 */
package com.lanvania.app.feature.account.presentation.profile_edit.ui

import android.net.Uri
import androidx.core.net.toFile
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.getTrimText
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.core.presentation.utils.openImagePicker
import com.lanvania.app.databinding.ActivityProfileEditBinding
import com.lanvania.app.feature.account.domain.validation.AccountValidation
import com.lanvania.app.feature.account.presentation.profile_edit.viewmodel.ProfileEditVM
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class ProfileEditActivity : BaseActivity<ActivityProfileEditBinding>() {
    private val profileEditVM by viewModel<ProfileEditVM>()
    /**
     * Set only by the image picker callback; null means no new image was picked, so submit leaves
     * profilePic as it already is in profileEditVo.
     */
    var profileImageUri: Uri? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_profile_edit
    }

    override fun init() {
        binding.apply {
            toolbar.title.text = getString(R.string.edit_profile)
            toolbar.backPress.setOnClickListener { finish() }
            nameEdt.setText(tinyDB.getString("user_name"))
            phoneNumberEdt.setText(tinyDB.getString("user_phone_number"))
            // A missing or empty cached image skips loading and keeps whatever the layout shows by
            // default.
            tinyDB.getString("profile_image")
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    MethodMaster.loadImage(this@ProfileEditActivity, it, profileImage, MethodMaster.requestOptionUser)
                }

            profileLayout.setOnClickListener {
                openImagePicker(activity, activityLauncher) { _, _, intent ->
                    profileImageUri = intent?.data
                    MethodMaster.loadImage(
                        this@ProfileEditActivity, profileImageUri,
                        binding.profileImage, MethodMaster.requestOptionUser
                    )
                }
            }

            submitBtn.setOnClickListener {
                hideSoftKeyboard()
                profileEditVM.profileEditVo.fullName = nameEdt.getTrimText()
                profileEditVM.profileEditVo.phoneNumber = phoneNumberEdt.getTrimText()

                val uri = profileImageUri
                if (uri != null) {
                    // A "file" URI is converted with toFile; any other scheme uses the URI's raw
                    // path, or an empty path when it has none, and the exists check below decides
                    // whether it is usable.
                    val profileFile = if (uri.scheme == "file") {
                        uri.toFile()
                    } else {
                        File(uri.path ?: "")
                    }

                    // Stops the submit before validation and before any request when the path does
                    // not exist on disk, for example File("") built from a URI with no path.
                    if (!profileFile.exists()) {
                        errorToast(getString(R.string.please_select_proper_image))
                        return@setOnClickListener
                    }
                    profileEditVM.profileEditVo.profilePic = profileFile.path
                }
                if (AccountValidation.profileEditValidation(profileEditVM)) {
                    // user_id is read from tinyDB and sent as its toString text. The multipart
                    // list always holds exactly one entry: null when profilePic is empty,
                    // otherwise that file under the "profile_image" part name.
                    profileEditVM.profileEdit(
                        params = mapOf(
                            "user_id" to BaseRepo.requestBody(tinyDB.getString("user_id").toString()),
                            "full_name" to BaseRepo.requestBody(profileEditVM.profileEditVo.fullName),
                            "phone_number" to BaseRepo.requestBody(profileEditVM.profileEditVo.phoneNumber)
                        ),
                        multipartBody = listOf(
                            profileEditVM.profileEditVo.profilePic.takeIf { it.isNotEmpty() }
                                ?.let {
                                    BaseRepo.parseMultipartBody(
                                        File(it),
                                        "profile_image",
                                    )
                                })
                    )
                }
            }
        }
        // The observers are bound to this activity's lifecycle, so results arriving after the
        // activity is destroyed are not delivered to it.
        observer()
    }

    private fun observer() {
        profileEditVM.profileEditLiveData.observe(this) { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    // Each returned field is cached only when it is non-null, so a response
                    // missing, say, phone_number keeps the previously cached value.
                    onSuccess()
                    try {
                        val model = apiResult.data
                        model.data?.name?.let { name -> tinyDB.putString("user_name", name) }
                        model.data?.phone_number?.let { phone_number ->
                            tinyDB.putString(
                                "user_phone_number",
                                phone_number
                            )
                        }
                        model.data?.profile_image?.let { image ->
                            tinyDB.putString(
                                "profile_image",
                                image
                            )
                        }
                        MethodMaster.displayAlertDialog(this, model.message.toString(), true)
                    } catch (e: JSONException) {
                        // A JSONException raised while reading the response is logged and reported
                        // through onException instead of crashing the observer.
                        e.printStackTrace()
                        onException(e.message, true)
                    }
                }
                is ApiResult.Loading -> {
                    onLoading()
                }
                is ApiResult.Error -> {
                    onError(apiResult.resCode, apiResult.error, false, false, true)
                }
            }
        }
        profileEditVM.showValidationErrorLiveData.observe(this) {
            // Progress is hidden on every emission, including a null one, which then shows no
            // toast.
            hideProgress()
            it?.let { messageRes -> errorToast(getString(messageRes)) }
        }
    }
}
