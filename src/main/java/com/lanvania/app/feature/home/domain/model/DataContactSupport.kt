/*
 * Holds one support request: sender contact and address, product, IMEI, purchase date and invoice;
 * every field is nullable.
 */
package com.lanvania.app.feature.home.domain.model

data class DataContactSupport(
    val city: String?,
    val company_name: String?,
    val country: String?,
    val created_at: String?,
    val email: String?,
    val id: Int?,
    val imei_number: String?,
    val invoice: Any?,
    val invoice_original_name: Any?,
    val message: String?,
    val name: String?,
    val phone_number: String?,
    val pincode: String?,
    val product_id: String?,
    val purchase_date: String?,
    val state: String?,
    val updated_at: String?,
    val user_id: String?
)
