package com.lanvania.app.feature.home.domain.model

/**
 * Pairs a nullable read-only list of DataSparePartProduct with nullable error, message, status and
 * count fields.
 */
data class SparePartProductModel(
    val `data`: List<DataSparePartProduct>?,
    val error: String?,
    val message: String?,
    val status_code: Int?,
    val total_records: Int?
)
