/*
 * Describes one product with its nested category details, image list, timestamps and hot-product
 * flag; every field is nullable.
 */
package com.lanvania.app.feature.home.domain.model

data class HotProduct(
    val category_details: CategoryDetails?,
    val category_id: Int?,
    val created_at: String?,
    val deleted_at: Any?,
    val description: String?,
    val id: Int?,
    val image: List<String>?,
    val is_hot_product: String?,
    val slug: String?,
    val title: String?,
    val updated_at: String?,
)
