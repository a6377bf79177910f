/*
 * Supplies Koin with a SparePartProductVM that receives the SparePartProductMediator resolved from
 * the same scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.domain.repository.SparePartProductMediator
import com.lanvania.app.feature.home.presentation.spare_parts_product.presentation.viewmodel.SparePartProductVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SparePartProductVMDefinition : Function2<Scope, ParametersHolder, SparePartProductVM> {
    override fun invoke(scope: Scope, params: ParametersHolder): SparePartProductVM {
        // The SparePartProductMediator definition must be registered, or resolving this view model
        // fails.
        return SparePartProductVM(scope.get<SparePartProductMediator>())
    }
}
