/*
 * Holds an OTP verification response: an optional payload, error text and message.
 */
package com.lanvania.app.feature.auth.domain.user

data class VerifyOtpModel(
    val data: DataVerifyOtp?,
    val error: String?,
    val message: String?
)
