/*
 * Supplies Koin with a ProfileEditMediator by constructing a ProfileEditMediatorImpl, which takes
 * no dependencies from the scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.account.data.repository.ProfileEditMediatorImpl
import com.lanvania.app.feature.account.domain.repository.ProfileEditMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileEditMediatorDefinition : Function2<Scope, ParametersHolder, ProfileEditMediator> {
    /**
     * Each invocation builds a new instance; reuse depends on how the definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileEditMediator {
        return ProfileEditMediatorImpl()
    }
}
