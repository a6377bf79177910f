/*
 * Pairs a category id with its name, and either may be null.
 */
package com.lanvania.app.feature.shop.domain.model

data class ProductCategoryDetail(
    val category_name: String?,
    val id: Int?
)
