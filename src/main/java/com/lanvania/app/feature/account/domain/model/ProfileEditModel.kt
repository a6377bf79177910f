/*
 * Wraps a profile-edit response: optional user data plus status, message and error fields.
 */
package com.lanvania.app.feature.account.domain.model

data class ProfileEditModel(
    val data: Data?,
    val error: String?,
    val message: String?,
    val status_code: Int?
)
