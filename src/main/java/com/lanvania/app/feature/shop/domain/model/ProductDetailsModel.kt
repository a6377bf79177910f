/*
 * Wraps one product's details with status code, message and error; being Parcelable, it can travel
 * in an Intent or Bundle.
 */
package com.lanvania.app.feature.shop.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs the Data type to be Parcelable as well.
 */
@Parcelize
data class ProductDetailsModel(
    val data: Data?,
    val error: String?,
    val message: String?,
    val status_code: Int?
):Parcelable
