/*
 * Supplies Koin with a ShopVM backed by the ProductMediator resolved from the scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.shop.domain.repository.ProductMediator
import com.lanvania.app.feature.shop.presentation.shop.viewmodel.ShopVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShopVMDefinition : Function2<Scope, ParametersHolder, ShopVM> {
    override fun invoke(scope: Scope, params: ParametersHolder): ShopVM {
        // The ProductMediator comes from ProductMediatorDefinition, so that definition must be
        // registered too.
        return ShopVM(scope.get<ProductMediator>())
    }
}
