/*
 * Supplies Koin with a NetworkApi by asking the scope's ApiClient for its client and creating the
 * NetworkApi from it.
 */
package com.lanvania.app

import com.lanvania.app.core.data.network.ApiClient
import com.lanvania.app.core.data.network.NetworkApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkApiDefinition : Function2<Scope, ParametersHolder, NetworkApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkApi {
        // The ApiClient is resolved first, so its definition must be registered.
        return scope.get<ApiClient>().getClient()
            .create(NetworkApi::class.java)
    }
}
