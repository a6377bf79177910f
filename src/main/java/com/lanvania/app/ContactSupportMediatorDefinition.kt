/*
 * Supplies Koin with a ContactSupportMediator by constructing a ContactSupportMediatorImpl, which
 * needs nothing from the scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.data.repository.ContactSupportMediatorImpl
import com.lanvania.app.feature.home.domain.repository.ContactSupportMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactSupportMediatorDefinition : Function2<Scope, ParametersHolder, ContactSupportMediator> {
    /**
     * Each call produces a new instance; reuse is decided by how the definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ContactSupportMediator {
        return ContactSupportMediatorImpl()
    }
}
