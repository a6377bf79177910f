/*
 * Supplies Koin with a SparePartListMediator by constructing a SparePartListMediatorImpl, which
 * needs nothing from the scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.data.repository.SparePartListMediatorImpl
import com.lanvania.app.feature.home.domain.repository.SparePartListMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SparePartListMediatorDefinition : Function2<Scope, ParametersHolder, SparePartListMediator> {
    /**
     * Each call returns a new object; whether it is shared depends on the registration.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SparePartListMediator {
        return SparePartListMediatorImpl()
    }
}
