/*
 * Supplies Koin with an ExtendWarrantyVM that receives the ExtendWarrantyMediator resolved from
 * the same scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.domain.repository.ExtendWarrantyMediator
import com.lanvania.app.feature.home.presentation.extend_warranty.presentation.viewmodel.ExtendWarrantyVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExtendWarrantyVMDefinition : Function2<Scope, ParametersHolder, ExtendWarrantyVM> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExtendWarrantyVM {
        // The ExtendWarrantyMediator definition must be registered, or resolving this view model
        // fails.
        return ExtendWarrantyVM(scope.get<ExtendWarrantyMediator>())
    }
}
