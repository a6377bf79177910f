/*
 * Declares a suspending getSparPartList lookup driven by string params, whose SparePartListModel
 * result comes back through onResult wrapped in ApiResult.
 */
package com.lanvania.app.feature.home.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.home.domain.model.SparePartListModel

interface SparePartListMediator {
    suspend fun getSparPartList(params: Map<String, String>, onResult: (ApiResult<SparePartListModel>) -> Unit)
}
