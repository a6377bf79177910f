package com.lanvania.app

import com.lanvania.app.feature.account.data.repository.ChangePassMediatorImpl
import com.lanvania.app.feature.account.domain.repository.ChangePassMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [ChangePassMediator].
 *
 * This singleton is responsible for creating a new instance of the [ChangePassMediator].
 */
internal object ChangePassMediatorDefinition : Function2<Scope, ParametersHolder, ChangePassMediator> {


    /**
     * Creates the [ChangePassMediator] instance.
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [ChangePassMediator].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ChangePassMediator {
        // Scope and params go unused; the single binding makes this the only
        // ChangePassMediatorImpl that Koin creates.
        return ChangePassMediatorImpl()
    }

}
