package com.lanvania.app

import com.lanvania.app.feature.home.data.repository.ServiceCenterMediatorImpl
import com.lanvania.app.feature.home.domain.repository.ServiceCenterMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [ServiceCenterMediator].
 *
 * This singleton is responsible for creating a new instance of the
 * [ServiceCenterMediator].
 */
internal object ServiceCenterMediatorDefinition : Function2<Scope, ParametersHolder, ServiceCenterMediator> {

    /**
     * Creates the [ServiceCenterMediator] instance.
     *
     * This function is invoked by Koin when a [ServiceCenterMediator] is
     * required.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [ServiceCenterMediator].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ServiceCenterMediator {
        // No constructor arguments are passed, so the scope is never consulted; because the
        // definition is a single, one instance serves every ServiceCenterVM.
        return ServiceCenterMediatorImpl()
    }

}
