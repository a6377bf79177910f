package com.lanvania.app

import android.content.Context
import com.lanvania.app.core.presentation.utils.NetworkUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [NetworkUtil] utility.
 *
 * This singleton is responsible for providing a single, shared instance of the
 * [NetworkUtil] class.
 *
 * It resolves its dependency, the application [Context], from the Koin scope.
 */
internal object NetworkUtilDefinition : Function2<Scope, ParametersHolder, NetworkUtil> {

    /**
     * Creates the [NetworkUtil] instance.
     *
     * This function is invoked by Koin when the [NetworkUtil] is requested
     * for the first time.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [NetworkUtil].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkUtil {
        // The Context comes from whatever Koin has registered for that type, usually the
        // application context through androidContext(); without it this call fails at first
        // injection.
        return NetworkUtil(
            context = scope.get()
        )
    }

}
