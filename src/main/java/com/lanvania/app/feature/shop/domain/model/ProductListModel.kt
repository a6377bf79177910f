/*
 * Carries product entries, status fields and total_records, a count kept apart from the list's own
 * size.
 */
package com.lanvania.app.feature.shop.domain.model

data class ProductListModel(
    val data: List<DataProductList>?,
    val error: String?,
    val message: String?,
    val status_code: Int?,
    val total_records: Int?
)
