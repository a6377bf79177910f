/*
 * Pairs a nullable ArrayList of ServiceCenterData with nullable error, message, status code and
 * record total.
 */
package com.lanvania.app.feature.home.domain.model

import java.util.ArrayList

data class ServiceCenterModel(
    val `data`: ArrayList<ServiceCenterData>?,
    val error: String?,
    val message: String?,
    val status_code: Int?,
    val total_records: Int?
)
