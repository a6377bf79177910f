/*
 * Pairs a nullable ArrayList of DataSparePartCategory entries with nullable error, message, status
 * code and total.
 */
package com.lanvania.app.feature.home.domain.model

import java.util.ArrayList

data class SparePartCategoryModel(
    val `data`: ArrayList<DataSparePartCategory>?,
    val error: String?,
    val message: String?,
    val status_code: Int?,
    val total_records: Int?
)
