/*
 * Supplies Koin with an ExtendWarrantyMediator by constructing an ExtendWarrantyMediatorImpl,
 * which takes no dependencies from the scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.data.repository.ExtendWarrantyMediatorImpl
import com.lanvania.app.feature.home.domain.repository.ExtendWarrantyMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExtendWarrantyMediatorDefinition : Function2<Scope, ParametersHolder, ExtendWarrantyMediator> {
    /**
     * Each invocation builds a new instance; any sharing comes from the registration.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ExtendWarrantyMediator {
        return ExtendWarrantyMediatorImpl()
    }
}
