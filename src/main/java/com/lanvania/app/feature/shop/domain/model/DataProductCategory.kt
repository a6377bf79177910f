/*
 * Category record whose fields all default to null, so any subset can be given.
 */
package com.lanvania.app.feature.shop.domain.model

data class DataProductCategory(

    val category_image: String? = null,
    val category_name: String? = null,
    val created_at: String? = null,
    val deleted_at: String? = null,
    val id: String? = null,
    val slug: String? = null,
    val updated_at: String? = null
)
