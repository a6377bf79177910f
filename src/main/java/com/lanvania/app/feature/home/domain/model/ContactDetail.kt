/*
 * Contact channels: email, toll-free number, website and social links, each a nullable string.
 */
package com.lanvania.app.feature.home.domain.model

data class ContactDetail(
    val email_address: String?,
    val facebook: String?,
    val instagram: String?,
    val linkedin: String?,
    val toll_free_number: String?,
    val website: String?,
    val whatsapp: String?,
    val youtube: String?
)
