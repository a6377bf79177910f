/*
 * Holds an optional payload, message and error, each defaulting to null.
 */
package com.lanvania.app.core.domain

data class CommonModel(
    val data: Any?=null,
    val message: String?=null,
    val error: String?=null
)
