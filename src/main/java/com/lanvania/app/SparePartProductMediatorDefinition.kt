/*
 * Supplies Koin with a SparePartProductMediator by constructing a SparePartProductMediatorImpl,
 * which takes no dependencies from the scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.data.repository.SparePartProductMediatorImpl
import com.lanvania.app.feature.home.domain.repository.SparePartProductMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SparePartProductMediatorDefinition : Function2<Scope, ParametersHolder, SparePartProductMediator> {
    /**
     * Each invocation builds a new instance; any sharing comes from how this definition is
     * registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SparePartProductMediator {
        return SparePartProductMediatorImpl()
    }
}
