/*
 * Supplies Koin with a FaqVM whose only dependency is the FaqMediator resolved from the scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.domain.repository.FaqMediator
import com.lanvania.app.feature.home.presentation.faq.presentation.viewmodel.FaqVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FaqVMDefinition : Function2<Scope, ParametersHolder, FaqVM> {
    override fun invoke(scope: Scope, params: ParametersHolder): FaqVM {
        // Resolution fails if no FaqMediator definition is registered.
        return FaqVM(scope.get<FaqMediator>())
    }
}
