package com.lanvania.app

import com.lanvania.app.feature.auth.domain.repository.ResetPassMediator
import com.lanvania.app.feature.auth.presentation.reset_password.viewmodel.ResetPasswordVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [ResetPasswordVM].
 *
 * This singleton is responsible for creating a new instance of [ResetPasswordVM] whenever it
 * is requested by Koin.
 */
internal object ResetPasswordVmDefinition : Function2<Scope, ParametersHolder, ResetPasswordVM> {
    /**
     * Creates the [ResetPasswordVM] instance.
     *
     * This function is invoked by Koin when the [ResetPasswordVM] is
     * required. It resolves its dependency on the [ResetPassMediator]
     * from the application's dependency graph.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [ResetPasswordVM].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ResetPasswordVM {
        // The mediator is fetched by interface type; if the binding in KoinModule were dropped,
        // creating this view model would throw at runtime instead of at compile time.
        return ResetPasswordVM(mediator = scope.get())
    }
}
