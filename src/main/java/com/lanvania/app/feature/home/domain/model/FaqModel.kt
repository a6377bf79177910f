/*
 * Wraps a nullable list of DataFaq entries with nullable error, message and status code.
 */
package com.lanvania.app.feature.home.domain.model

data class FaqModel(
    val `data`: List<DataFaq>?,
    val error: String?,
    val message: String?,
    val status_code: Int?
)
