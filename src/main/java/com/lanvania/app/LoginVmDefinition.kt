/*
 * Koin definition that builds a LoginVM around the LoginMediator resolved from the calling scope,
 * so that mediator must also be registered; parameters go unused.
 */
package com.lanvania.app

import com.lanvania.app.feature.auth.domain.repository.LoginMediator
import com.lanvania.app.feature.auth.presentation.login.viewmodel.LoginVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginVmDefinition : (Scope, ParametersHolder) -> LoginVM {
    override operator fun invoke(scope: Scope, params: ParametersHolder): LoginVM {
        return LoginVM(
            scope.get<LoginMediator>(),
        )
    }
}
