/*
 * Supplies Koin with an ApiClient built around the TinyDB instance resolved from the same scope.
 */
package com.lanvania.app

import com.lanvania.app.core.data.network.ApiClient
import com.lanvania.app.core.presentation.utils.TinyDB
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiClientDefinition : Function2<Scope, ParametersHolder, ApiClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): ApiClient {
        // Resolution fails if no TinyDB definition is registered in the graph.
        return ApiClient(scope.get<TinyDB>())
    }
}
