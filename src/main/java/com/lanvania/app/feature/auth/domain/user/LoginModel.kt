/*
 * Combines optional Authorization and Data with nullable error and message strings, and is also
 * the result type of register.
 */
package com.lanvania.app.feature.auth.domain.user

data class LoginModel(
    val authorization: Authorization?,
    val data: Data?,
    val error: String?,
    val message: String?
)
