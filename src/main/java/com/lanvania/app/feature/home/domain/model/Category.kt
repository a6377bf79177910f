/*
 * Nullable category record; @Parcelize generates the Parcelable code, letting it travel in Intent
 * extras or Bundles.
 */
package com.lanvania.app.feature.home.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val category_image: String?,
    val category_name: String?,
    val created_at: String?,
    val deleted_at: String?,
    val id: Int?,
    val slug: String?,
    val updated_at: String?
) : Parcelable
