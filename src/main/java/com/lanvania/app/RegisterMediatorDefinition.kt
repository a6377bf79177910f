/*
 * Koin definition that returns a new RegisterMediatorImpl on each invoke, using neither the scope
 * nor the parameters; any sharing comes from its registration.
 */
package com.lanvania.app

import com.lanvania.app.feature.auth.data.repository.RegisterMediatorImpl
import com.lanvania.app.feature.auth.domain.repository.RegisterMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterMediatorDefinition : (Scope, ParametersHolder) -> RegisterMediator {
    override operator fun invoke(scope: Scope, params: ParametersHolder): RegisterMediator {
        return RegisterMediatorImpl()
    }
}
