package com.lanvania.app

import com.lanvania.app.feature.home.data.repository.SparePartCategoryMediatorImpl
import com.lanvania.app.feature.home.domain.repository.SparePartCategoryMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [SparePartCategoryMediator].
 *
 * It provides a single, shared instance of the [SparePartCategoryMediator] to any
 * component that needs it.
 */
internal object SparePartCategoryMediatorDefinition : (Scope, ParametersHolder) -> SparePartCategoryMediator {
    /**
     * Creates the [SparePartCategoryMediator] instance.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [SparePartCategoryMediator].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SparePartCategoryMediator {
        // The function-type syntax used here is the same type as Function2 in the other
        // definitions, so Koin treats it no differently. No dependencies are resolved, and as a
        // single it runs once.
        return SparePartCategoryMediatorImpl()
    }
}
