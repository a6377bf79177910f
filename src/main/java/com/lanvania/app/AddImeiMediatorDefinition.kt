/*
 * Supplies Koin with an AddImeiMediator by constructing an AddImeiMediatorImpl, which takes no
 * dependencies from the scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.data.repository.AddImeiMediatorImpl
import com.lanvania.app.feature.home.domain.repository.AddImeiMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddImeiMediatorDefinition : Function2<Scope, ParametersHolder, AddImeiMediator> {
    /**
     * Each call builds a new instance, so sharing depends on how this definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddImeiMediator {
        return AddImeiMediatorImpl()
    }
}
