/*
 * Pairs a nullable Category with a nullable count of its products.
 */
package com.lanvania.app.feature.home.domain.model

data class DataSparePartCategory(
    val category: Category?,
    val products_count: Int?
)
