/*
 * Koin definition that returns a new LoginMediatorImpl on each invoke, using neither the scope nor
 * the parameters; any sharing comes from its registration.
 */
package com.lanvania.app

import com.lanvania.app.feature.auth.data.repository.LoginMediatorImpl
import com.lanvania.app.feature.auth.domain.repository.LoginMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginMediatorDefinition : (Scope, ParametersHolder) -> LoginMediator {
    override operator fun invoke(scope: Scope, params: ParametersHolder): LoginMediator {
        return LoginMediatorImpl()
    }
}
