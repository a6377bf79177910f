/*
 * Wraps category entries with status code, message and error, all nullable.
 */
package com.lanvania.app.feature.shop.domain.model

data class ProductCategoryModel(
    val data: ArrayList<DataProductCategory>?,
    val error: String?,
    val message: String?,
    val status_code: Int?
)
