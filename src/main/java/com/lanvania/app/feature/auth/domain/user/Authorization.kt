/*
 * Holds a token and its type, both nullable, nested inside LoginModel.
 */
package com.lanvania.app.feature.auth.domain.user

data class Authorization(
    val token: String?,
    val type: String?
)
