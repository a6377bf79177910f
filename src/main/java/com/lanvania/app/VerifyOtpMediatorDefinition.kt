package com.lanvania.app

import com.lanvania.app.feature.auth.data.repository.VerifyOtpMediatorImpl
import com.lanvania.app.feature.auth.domain.repository.VerifyOtpMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [VerifyOtpMediator].
 *
 * This singleton is responsible for creating a new instance of the
 * [VerifyOtpMediator].
 */
internal object VerifyOtpMediatorDefinition :
    Function2<Scope, ParametersHolder, VerifyOtpMediator> {
    /**
     * Scope and params are unused, and the mediator has no injected dependencies. Under single,
     * Koin calls this once.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): VerifyOtpMediator {
        // Building the Impl directly keeps it out of the graph except through the interface.
        return VerifyOtpMediatorImpl()
    }

}
