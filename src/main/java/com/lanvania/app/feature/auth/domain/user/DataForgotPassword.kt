/*
 * Holds a nullable email and id, carried as the data part of ForgotPasswordModel.
 */
package com.lanvania.app.feature.auth.domain.user

data class DataForgotPassword(
    val email: String?,
    val id: Int?,
)
