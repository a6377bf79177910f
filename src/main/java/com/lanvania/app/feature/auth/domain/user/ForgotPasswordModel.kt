/*
 * Wraps an optional DataForgotPassword with nullable error and message strings.
 */
package com.lanvania.app.feature.auth.domain.user

data class ForgotPasswordModel(
    val data: DataForgotPassword?,
    val error: String?,
    val message: String?
)
