/*
 * Wraps a nullable DataExtendWarranty payload with nullable error, message and status code.
 */
package com.lanvania.app.feature.home.domain.model

data class ExtendWarrantyModel(
    val `data`: DataExtendWarranty?,
    val error: String?,
    val message: String?,
    val status_code: Int?
)
