/*
 * Supplies Koin with a CommonVM whose only dependency is the CommonMediator resolved from the
 * scope.
 */
package com.lanvania.app

import com.lanvania.app.common.domain.repository.CommonMediator
import com.lanvania.app.common.presentation.viewmodel.CommonVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommonVMDefinition : Function2<Scope, ParametersHolder, CommonVM> {
    override fun invoke(scope: Scope, params: ParametersHolder): CommonVM {
        // The CommonMediator must be registered before this definition is resolved.
        return CommonVM(scope.get<CommonMediator>())
    }
}
