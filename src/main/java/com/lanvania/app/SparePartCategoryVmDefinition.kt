package com.lanvania.app

import com.lanvania.app.feature.home.domain.repository.SparePartCategoryMediator
import com.lanvania.app.feature.home.presentation.spare_parts_category.presentation.viewmodel.SparePartCategoryVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [SparePartCategoryVM].
 *
 * This singleton is responsible for creating a new instance of the ViewModel whenever it is
 * requested by Koin. It resolves its dependency, the [SparePartCategoryMediator], from the
 * dependency graph.
 */
internal object SparePartCategoryVmDefinition :
    Function2<Scope, ParametersHolder, SparePartCategoryVM> {
    /**
     * Creates the [SparePartCategoryVM] instance.
     *
     * This function is invoked by Koin when the ViewModel is required. It resolves its
     * dependency on the [SparePartCategoryMediator] and passes it to the ViewModel's
     * constructor.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [SparePartCategoryVM].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SparePartCategoryVM {
        // SparePartCategoryVM is given the one shared SparePartCategoryMediator; the params holder
        // is not read, so runtime arguments cannot reach this view model through this definition.
        return SparePartCategoryVM(mediator = scope.get())
    }
}
