/*
 * Holds a user's profile record; every field is nullable, so any may be missing.
 */
package com.lanvania.app.feature.account.domain.model

data class Data(

    val email: String?,
    val id: Int?,
    val name: String?,
    val phone_number: String?,
    val profile_image: String?
)
