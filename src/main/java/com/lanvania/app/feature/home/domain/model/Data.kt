/*
 * Bundles contact, hot products, policy texts, user and warranty details; each field may be null.
 */
package com.lanvania.app.feature.home.domain.model

data class Data(
    val contact_detail: ContactDetail?,
    val hot_products: List<HotProduct>?,
    val privacy_policy: String?,
    val terms_and_conditions: String?,
    val user_detail: UserDetail?,
    val warranty_detail: WarrantyDetail?
)
