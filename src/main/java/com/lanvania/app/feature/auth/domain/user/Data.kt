/*
 * Holds nullable user profile fields, carried as the data part of LoginModel.
 */
package com.lanvania.app.feature.auth.domain.user

data class Data(
    val email: String?,
    val id: Int?,
    val name: String?,
    val phone_number: String?,
    val profile_image: String?
)
