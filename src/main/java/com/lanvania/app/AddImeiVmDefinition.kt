/*
 * Koin definition that builds an AddImeiVM around the AddImeiMediator resolved from the calling
 * scope; the passed parameters go unused.
 */
package com.lanvania.app

import com.lanvania.app.feature.home.domain.repository.AddImeiMediator
import com.lanvania.app.feature.home.presentation.add_imei.presentation.viewmodel.AddImeiVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddImeiVmDefinition : (Scope, ParametersHolder) -> AddImeiVM {
    override operator fun invoke(scope: Scope, params: ParametersHolder): AddImeiVM {
        return AddImeiVM(
            scope.get<AddImeiMediator>(),
        )
    }
}
