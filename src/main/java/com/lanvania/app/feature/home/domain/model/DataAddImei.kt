/*
 * Holds a user record with two IMEI slots; every field is nullable.
 */
package com.lanvania.app.feature.home.domain.model

data class DataAddImei(
    val created_at: String?,
    val email: String?,
    val email_verified_at: Any?,
    val id: Int?,
    val imei1: String?,
    val imei2: String?,
    val isAdmin: String?,
    val name: String?,
    val phone_number: String?,
    val profile_image: String?,
    val updated_at: String?
)
