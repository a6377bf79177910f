package com.lanvania.app

import com.lanvania.app.feature.home.domain.repository.ServiceCenterMediator
import com.lanvania.app.feature.home.presentation.find_service_center.viewmodel.ServiceCenterVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [ServiceCenterVM].
 *
 * This singleton is responsible for creating a new instance of the
 * [ServiceCenterVM] whenever it is requested by Koin.
 */
internal object ServiceCenterVmDefinition : Function2<Scope, ParametersHolder, ServiceCenterVM> {

    /**
     * Creates the [ServiceCenterVM] instance.
     *
     * This function is invoked by Koin when the ViewModel is required. It resolves
     * its dependency on the [ServiceCenterMediator] from the application's
     * dependency graph.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [ServiceCenterVM].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ServiceCenterVM {
        // Each new ServiceCenterVM gets the same shared ServiceCenterMediator, so any state the
        // mediator holds outlives a single screen's view model.
        return ServiceCenterVM(mediator = scope.get())
    }

}
