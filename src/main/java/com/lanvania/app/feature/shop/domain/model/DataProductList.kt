/*
 * Product list entry with every field nullable; deleted_at is typed Any, so it accepts a value of
 * any type.
 */
package com.lanvania.app.feature.shop.domain.model

data class DataProductList(
    val category_detail: ProductCategoryDetail?,
    val category_id: Int?,
    val created_at: String?,
    val deleted_at: Any?,
    val description: String?,
    val BuyProductURL: String?,
    val id: Int?,
    val is_hot_product: String?,
    val product_images: List<String>?,
    val slug: String?,
    val title: String?,
    val updated_at: String?
)
