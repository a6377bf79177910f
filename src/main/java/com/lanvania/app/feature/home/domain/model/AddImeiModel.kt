/*
 * IMEI-add response: payload, error, message and status code, each possibly null.
 */
package com.lanvania.app.feature.home.domain.model

data class AddImeiModel(
    val data: DataAddImei?,
    val error: String?,
    val message: String?,
    val status_code: Int?
)
