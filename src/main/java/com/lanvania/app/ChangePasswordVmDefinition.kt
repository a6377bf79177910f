package com.lanvania.app

import com.lanvania.app.feature.account.domain.repository.ChangePassMediator
import com.lanvania.app.feature.account.presentation.change_password.viewmodel.ChangePasswordVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [ChangePasswordVM].
 *
 * This singleton is responsible for creating a new instance of [ChangePasswordVM] whenever it
 * is requested by Koin. It resolves its dependency on the [ChangePassMediator].
 */
internal object ChangePasswordVmDefinition :
    Function2<Scope, ParametersHolder, ChangePasswordVM> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChangePasswordVM {
        // The mediator is looked up by the ChangePassMediator interface, matching the typed single
        // in KoinModule.
        return ChangePasswordVM(mediator = scope.get())
    }
}
