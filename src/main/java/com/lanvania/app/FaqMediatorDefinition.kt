/*
 * Supplies Koin with a FaqMediator by constructing a FaqMediatorImpl, which needs nothing from the
 * scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.data.repository.FaqMediatorImpl
import com.lanvania.app.feature.home.domain.repository.FaqMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FaqMediatorDefinition : Function2<Scope, ParametersHolder, FaqMediator> {
    /**
     * Each call returns a new object rather than a cached one.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FaqMediator {
        return FaqMediatorImpl()
    }
}
