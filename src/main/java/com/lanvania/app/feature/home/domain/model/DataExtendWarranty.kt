/*
 * Holds one extended-warranty record; every field is nullable, so any value missing from its
 * source stays null.
 */
package com.lanvania.app.feature.home.domain.model

data class DataExtendWarranty(
    val created_at: String?,
    val email: String?,
    val id: Int?,
    val imei_number: String?,
    val model_number: String?,
    val name: String?,
    val phone_number: String?,
    val product_id: String?,
    val serial_number: String?,
    val updated_at: String?,
    val user_id: String?
)
