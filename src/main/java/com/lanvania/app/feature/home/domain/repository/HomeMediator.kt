/*
 * Declares a suspending home-data fetch keyed by a userId string, which reports an ApiResult of
 * HomeModel via onResult.
 */
package com.lanvania.app.feature.home.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.home.domain.model.HomeModel

interface HomeMediator {
    suspend fun getHomeData(userId: String,onResult: (ApiResult<HomeModel>) -> Unit)
}
