/*
 * Lighter category view carrying only name and id, both nullable.
 */
package com.lanvania.app.feature.home.domain.model

data class CategoryDetails(
    val category_name: String?,
    val id: Int?
)
