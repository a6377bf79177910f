package com.lanvania.app

import com.lanvania.app.feature.home.domain.repository.CustomerFeedbackMediator
import com.lanvania.app.feature.home.presentation.customer_feedback.viewmodel.CustomerFeedbackVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [CustomerFeedbackVM].
 *
 * This singleton is responsible for creating a new instance of [CustomerFeedbackVM] whenever it
 * is requested by Koin. It resolves its dependency on the [CustomerFeedbackMediator].
 */
internal object CustomerFeedbackVmDefinition :
    Function2<Scope, ParametersHolder, CustomerFeedbackVM> {
    /**
     * Resolves CustomerFeedbackMediator by interface type; a missing binding surfaces only when
     * this view model is first requested.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CustomerFeedbackVM {
        return CustomerFeedbackVM(mediator = scope.get())
    }
}
