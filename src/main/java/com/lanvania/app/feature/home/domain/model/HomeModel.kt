/*
 * Wraps a nullable Data payload with nullable error, message and status code.
 */
package com.lanvania.app.feature.home.domain.model

data class HomeModel(
    val `data`: Data?,
    val error: String?,
    val message: String?,
    val status_code: Int?
)
