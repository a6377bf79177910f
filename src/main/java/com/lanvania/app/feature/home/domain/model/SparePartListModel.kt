/*
 * Pairs a nullable read-only list of DataSparePartList with nullable status fields.
 */
package com.lanvania.app.feature.home.domain.model

data class SparePartListModel(
    val `data`: List<DataSparePartList>?,
    val error: String?,
    val message: String?,
    val status_code: Int?,
    val total_records: Int?
)
