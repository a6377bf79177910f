/*
 * Koin definition that returns a new ForgotPassMediatorImpl on each invoke, using neither the
 * scope nor the parameters; any sharing comes from how it is registered.
 */
package com.lanvania.app

import com.lanvania.app.feature.auth.data.repository.ForgotPassMediatorImpl
import com.lanvania.app.feature.auth.domain.repository.ForgotPassMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ForgotPassMediatorDefinition : (Scope, ParametersHolder) -> ForgotPassMediator {
    override operator fun invoke(scope: Scope, params: ParametersHolder): ForgotPassMediator {
        return ForgotPassMediatorImpl()
    }
}
