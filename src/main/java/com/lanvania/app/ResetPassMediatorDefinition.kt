package com.lanvania.app

import com.lanvania.app.feature.auth.data.repository.ResetPassMediatorImpl
import com.lanvania.app.feature.auth.domain.repository.ResetPassMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [ResetPassMediator].
 *
 * This singleton is responsible for creating a new instance of the
 * [ResetPassMediator].
 */
internal object ResetPassMediatorDefinition : Function2<Scope, ParametersHolder, ResetPassMediator> {

    /**
     * No dependencies are resolved and params are ignored; Koin's single wrapper calls this only
     * once.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ResetPassMediator {
        // The concrete type stays hidden behind ResetPassMediator, matching the typed single
        // binding.
        return ResetPassMediatorImpl()
    }
}
