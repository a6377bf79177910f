/*
 * Shaped like ForgotPasswordModel, but carries reset data and adds a nullable numeric status_code.
 */
package com.lanvania.app.feature.auth.domain.user

data class ResetPasswordModel(
    val data: DataResetPassword?,
    val error: String?,
    val message: String?,
    val status_code: Int?
)
