package com.lanvania.app

import com.lanvania.app.feature.shop.domain.repository.ProductDetailsMediator
import com.lanvania.app.feature.shop.presentation.product_details.viewmodel.ProductDetailsVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [ProductDetailsVM].
 *
 * This singleton is responsible for creating a new instance of the ViewModel whenever it is
 * requested by Koin. It resolves its dependency, the [ProductDetailsMediator], from the
 * dependency graph.
 */
internal object ProductDetailsVmDefinition : Function2<Scope, ParametersHolder, ProductDetailsVM> {
    /**
     * Creates the [ProductDetailsVM] instance.
     *
     * This function is invoked by Koin when the ViewModel is required. It resolves its dependency
     * and passes it to the ViewModel's constructor.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [ProductDetailsVM].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductDetailsVM {
        // Any parametersOf values given when requesting ProductDetailsVM are ignored here; only
        // the ProductDetailsMediator found by type in the scope reaches the constructor.
        return ProductDetailsVM(
            mediator = scope.get()
        )
    }
}
