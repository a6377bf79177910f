package com.lanvania.app

import android.content.Context
import com.lanvania.app.core.presentation.utils.TinyDB
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the dependency definition for the [TinyDB] utility.
 *
 * This singleton is responsible for providing a single, shared instance of the
 * [TinyDB] class.
 *
 * It resolves its dependency, the application [Context], from the Koin scope.
 */
internal object TinyDbDefinition : Function2<Scope, ParametersHolder, TinyDB> {

    /**
     * Creates the [TinyDB] instance.
     *
     * This function is invoked by Koin when the [TinyDB] is requested
     * for the first time.
     *
     * @param scope The Koin [Scope] used to resolve dependencies.
     * @param params A [ParametersHolder] containing any parameters passed during injection.
     * @return A new instance of [TinyDB].
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TinyDB {
        // Because this is a single, the resolved Context is kept for the app's lifetime, so it
        // must be the application context and not an Activity.
        return TinyDB(
            context = scope.get()
        )
    }
}
