/*
 * Pairs a warranty expiry date with its product details, and either may be null.
 */
package com.lanvania.app.feature.home.domain.model

data class WarrantyDetail(
    val expiry_date: String?,
    val product_details: ProductDetails?
)
