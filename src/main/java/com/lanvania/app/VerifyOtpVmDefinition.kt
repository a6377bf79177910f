package com.lanvania.app

import com.lanvania.app.feature.auth.domain.repository.VerifyOtpMediator
import com.lanvania.app.feature.auth.presentation.otp.viewmodel.VerifyOtpVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for [VerifyOtpVM].
 *
 * This singleton is responsible for creating a new instance of the
 * [VerifyOtpVM] whenever it is requested by Koin.
 */
internal object VerifyOtpVmDefinition : Function2<Scope, ParametersHolder, VerifyOtpVM> {
    /**
     * Creates the [VerifyOtpVM] instance.
     *
     * This function is invoked by Koin when the [VerifyOtpVM] is
     * required. It resolves its dependency on the [VerifyOtpMediator]
     * from the application's dependency graph.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [VerifyOtpVM].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): VerifyOtpVM {
        // Resolves the shared VerifyOtpMediator single, so every VerifyOtpVM instance talks to the
        // same mediator object.
        return VerifyOtpVM(mediator = scope.get())
    }

}
