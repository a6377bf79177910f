/*
 * Declares a suspending getSparPartCategory lookup driven by string params, whose
 * SparePartCategoryModel result comes back through onResult wrapped in ApiResult.
 */
package com.lanvania.app.feature.home.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.home.domain.model.SparePartCategoryModel

interface SparePartCategoryMediator {
    suspend fun getSparPartCategory(params: Map<String, String>, onResult: (ApiResult<SparePartCategoryModel>) -> Unit)
}
