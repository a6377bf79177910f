/*
 * Holds one title and description pair, made Parcelable through Parcelize.
 */
package com.lanvania.app.feature.shop.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSpecification(
    val title: String?,
    val description: String?
): Parcelable
