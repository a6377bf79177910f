/*
 * Supplies Koin with a ContactSupportVM built from the ContactSupportMediator resolved from the
 * scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.domain.repository.ContactSupportMediator
import com.lanvania.app.feature.home.presentation.contact_support.presentation.viewmodel.ContactSupportVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactSupportVMDefinition : Function2<Scope, ParametersHolder, ContactSupportVM> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactSupportVM {
        // The mediator definition must be present in the graph, or resolving this view model
        // fails.
        return ContactSupportVM(scope.get<ContactSupportMediator>())
    }
}
