package com.lanvania.app

import com.lanvania.app.feature.auth.domain.repository.ForgotPassMediator
import com.lanvania.app.feature.auth.presentation.forgot_password.viewmodel.ForgotPasswordVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [ForgotPasswordVM].
 *
 * This singleton is responsible for creating a new instance of the
 * [ForgotPasswordVM] whenever it is requested by Koin.
 */
internal object ForgotPasswordVmDefinition : Function2<Scope, ParametersHolder, ForgotPasswordVM> {
    /**
     * Creates the [ForgotPasswordVM] instance.
     *
     * This function is invoked by Koin when the [ForgotPasswordVM] is
     * required. It resolves its dependency on the [ForgotPassMediator]
     * from the application's dependency graph.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [ForgotPasswordVM].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ForgotPasswordVM {
        // The mediator is resolved by type ForgotPassMediator, which matches the interface binding
        // in KoinModule; the parameters holder is ignored.
        return ForgotPasswordVM(
            mediator = scope.get()
        )
    }

}
