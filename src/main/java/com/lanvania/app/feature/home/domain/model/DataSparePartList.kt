/*
 * Holds one spare-part list entry; price and product_images are single nullable strings.
 */
package com.lanvania.app.feature.home.domain.model

data class DataSparePartList(
    val created_at: String?,
    val deleted_at: Any?,
    val id: Int?,
    val price: String?,
    val product_images: String?,
    val product_name: String?,
    val slug: String?,
    val updated_at: String?
)
