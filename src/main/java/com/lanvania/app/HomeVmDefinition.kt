package com.lanvania.app

import com.lanvania.app.feature.home.domain.repository.HomeMediator
import com.lanvania.app.feature.home.presentation.home.viewmodel.HomeVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [HomeVM].
 *
 * This singleton is responsible for creating a new instance of the
 * [HomeVM] whenever it is requested by Koin.
 */
internal object HomeVmDefinition : Function2<Scope, ParametersHolder, HomeVM> {

    /**
     * Creates the [HomeVM] instance.
     *
     * This function is invoked by Koin when a [HomeVM] is required.
     * It resolves its dependency on the [HomeMediator] from the application's
     * dependency graph.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [HomeVM].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): HomeVM {
        // HomeVM receives the shared HomeMediator single; the injection parameters are never read,
        // so values passed with parametersOf are dropped.
        return HomeVM(mediator = scope.get())
    }
}
