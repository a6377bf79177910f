/*
 * Koin definition that builds a SignUpVM around the RegisterMediator resolved from the calling
 * scope, so that mediator must also be registered; parameters go unused.
 */
package com.lanvania.app

import com.lanvania.app.feature.auth.domain.repository.RegisterMediator
import com.lanvania.app.feature.auth.presentation.signup.viewmodel.SignUpVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignUpVmDefinition : (Scope, ParametersHolder) -> SignUpVM {
    override operator fun invoke(scope: Scope, params: ParametersHolder): SignUpVM {
        return SignUpVM(
            scope.get<RegisterMediator>(),
        )
    }
}
