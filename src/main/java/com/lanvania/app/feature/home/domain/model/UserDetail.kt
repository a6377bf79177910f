/*
 * Holds one user's account fields, each nullable so an absent value stays null.
 */
package com.lanvania.app.feature.home.domain.model

/**
 * email_verified_at, phone_number and profile_image are typed Any?, so readers must check their
 * runtime type before use.
 */
data class UserDetail(
    val created_at: String?,
    val email: String?,
    val email_verified_at: Any?,
    val id: Int?,
    val imei1: String?,
    val imei2: String?,
    val serial_number: String?,
    val isAdmin: String?,
    val name: String?,
    val phone_number: Any?,
    val profile_image: Any?,
    val updated_at: String?
)
