package com.lanvania.app

import com.lanvania.app.feature.home.data.repository.CustomerFeedbackMediatorImpl
import com.lanvania.app.feature.home.domain.repository.CustomerFeedbackMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [CustomerFeedbackMediator].
 *
 * This singleton is responsible for creating a new instance of the
 * [CustomerFeedbackMediator].
 */
internal object CustomerFeedbackMediatorDefinition :
    Function2<Scope, ParametersHolder, CustomerFeedbackMediator> {

    /**
     * Both arguments are unused. The single binding means this runs at most once per Koin start.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CustomerFeedbackMediator {
        // The Impl takes no arguments, so the object is fully built here.
        return CustomerFeedbackMediatorImpl()
    }
}
