package com.lanvania.app

import com.lanvania.app.feature.home.data.repository.HomeMediatorImpl
import com.lanvania.app.feature.home.domain.repository.HomeMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [HomeMediator].
 *
 * This singleton is responsible for creating a new instance of the
 * [HomeMediator].
 */
internal object HomeMediatorDefinition : Function2<Scope, ParametersHolder, HomeMediator> {


    /**
     * Scope and params are ignored; as a single, this is invoked once.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): HomeMediator {
        // The Impl is exposed only as HomeMediator.
        return HomeMediatorImpl()
    }
}
