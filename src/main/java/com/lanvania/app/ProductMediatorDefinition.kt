/*
 * Supplies Koin with a ProductMediator by constructing a ProductMediatorImpl, which needs nothing
 * from the scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.shop.data.repository.ProductMediatorImpl
import com.lanvania.app.feature.shop.domain.repository.ProductMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductMediatorDefinition : Function2<Scope, ParametersHolder, ProductMediator> {
    /**
     * ShopVMDefinition depends on this definition, and each call here returns a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductMediator {
        return ProductMediatorImpl()
    }
}
