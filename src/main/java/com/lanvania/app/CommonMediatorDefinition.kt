/*
 * Supplies Koin with a CommonMediator by constructing a CommonMediatorImpl, which needs nothing
 * from the scope.
 */
package com.lanvania.app

import com.lanvania.app.common.data.repository.CommonMediatorImpl
import com.lanvania.app.common.domain.repository.CommonMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommonMediatorDefinition : Function2<Scope, ParametersHolder, CommonMediator> {
    /**
     * Each invocation returns a new object rather than a cached one.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CommonMediator {
        return CommonMediatorImpl()
    }
}
