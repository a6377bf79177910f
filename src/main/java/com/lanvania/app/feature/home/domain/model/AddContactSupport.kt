/*
 * Support-submission response; all four fields nullable, so callers must null-check.
 */
package com.lanvania.app.feature.home.domain.model

data class AddContactSupport(
    val data: DataContactSupport?,
    val error: String?,
    val message: String?,
    val status_code: Int?
)
