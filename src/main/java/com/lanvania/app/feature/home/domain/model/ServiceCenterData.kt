/*
 * Describes one service center by name, contact details and timestamps; every field is nullable,
 * and deleted_at accepts any type.
 */
package com.lanvania.app.feature.home.domain.model

data class ServiceCenterData(
    val address: String?,
    val created_at: String?,
    val deleted_at: Any?,
    val email: String?,
    val google_business_url: String?,
    val id: Int?,
    val name: String?,
    val phone_number: String?,
    val updated_at: String?
)
