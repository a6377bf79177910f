/*
 * Supplies Koin with a SparePartListVM whose only dependency is the SparePartListMediator resolved
 * from the scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.domain.repository.SparePartListMediator
import com.lanvania.app.feature.home.presentation.spare_parts_list.presentation.viewmodel.SparePartListVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SparePartListVMDefinition : Function2<Scope, ParametersHolder, SparePartListVM> {
    override fun invoke(scope: Scope, params: ParametersHolder): SparePartListVM {
        // Resolution fails if no SparePartListMediator definition is registered in the graph.
        return SparePartListVM(scope.get<SparePartListMediator>())
    }
}
