/*
 * Holds one product's fields, with images under product_images and only a category_id instead of a
 * nested category; every field is nullable.
 */
package com.lanvania.app.feature.home.domain.model

data class ProductDetails(
    val category_id: Int?,
    val created_at: String?,
    val deleted_at: Any?,
    val description: String?,
    val id: Int?,
    val is_hot_product: String?,
    val product_images: List<String>?,
    val slug: String?,
    val title: String?,
    val updated_at: String?
)
