/*
 * Holds one question-and-answer entry; deleted_at accepts any type, including null.
 */
package com.lanvania.app.feature.home.domain.model

data class DataFaq(
    val answer: String?,
    val created_at: String?,
    val deleted_at: Any?,
    val id: Int?,
    val question: String?,
    val updated_at: String?
)
