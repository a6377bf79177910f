package com.lanvania.app

import com.lanvania.app.feature.shop.data.repository.ProductDetailsMediatorImpl
import com.lanvania.app.feature.shop.domain.repository.ProductDetailsMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [ProductDetailsMediator].
 *
 * This singleton provides a single, shared instance of the [ProductDetailsMediator].
 */
internal object ProductDetailsMediatorDefinition : Function2<Scope, ParametersHolder, ProductDetailsMediator> {
    /**
     * Creates the [ProductDetailsMediator] instance.
     *
     * This function is invoked by Koin when the [ProductDetailsMediator] is requested for
     * the first time.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [ProductDetailsMediator].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductDetailsMediator {
        // The Impl has no constructor arguments and needs nothing from the scope. Since the
        // binding is a single, later requests reuse this object instead of calling invoke again.
        return ProductDetailsMediatorImpl()
    }
}
