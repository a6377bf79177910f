/*
 * Holds one shop product with every field nullable, so each value needs a null check before use.
 */
package com.lanvania.app.feature.shop.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so CategoryDetail must be Parcelable too.
 */
@Parcelize
data class Product(
    val category_detail: CategoryDetail?,
    val category_id: Int?,
    val created_at: String?,
    val deleted_at: String?,
    val description: String?,
    val id: Int?,
    val is_hot_product: String?,
    val slug: String?,
    val title: String?,
    val updated_at: String?
):Parcelable
