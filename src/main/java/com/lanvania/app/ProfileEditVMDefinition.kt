/*
 * Supplies Koin with a ProfileEditVM built from the ProfileEditMediator resolved from the same
 * scope.
 */
package com.lanvania.app

import com.lanvania.app.feature.account.domain.repository.ProfileEditMediator
import com.lanvania.app.feature.account.presentation.profile_edit.viewmodel.ProfileEditVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileEditVMDefinition : Function2<Scope, ParametersHolder, ProfileEditVM> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileEditVM {
        // The ProfileEditMediator must be registered, or resolving this view model fails.
        return ProfileEditVM(scope.get<ProfileEditMediator>())
    }
}
