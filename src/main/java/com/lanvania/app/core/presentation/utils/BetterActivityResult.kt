/*
 * Wraps an AndroidX result launcher so the result callback is a plain lambda that can be swapped
 * on each launch. The private constructor registers the launcher immediately. Its callback
 * forwards every result to whatever onActivityResult holds when the result arrives. The companion
 * factories are the only way to build an instance, and launch optionally replaces the stored
 * lambda before starting the request.
 */
package com.lanvania.app.core.presentation.utils

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat

/**
 * The constructor is private, so instances come only from the companion factories, which also
 * fixes when registration happens.
 */
class BetterActivityResult<Input, Result> private constructor(
    caller: ActivityResultCaller, contract: ActivityResultContract<Input, Result>,
    var onActivityResult: ((Result) -> Unit)?,
) {

    companion object {

        /**
         * This is similar to [ActivityResultCaller.registerForActivityResult] except
         * you initialize [BetterActivityResult] with a [onActivityResult] lambda
         * instead of [ActivityResultCallback].
         */
        fun <Input, Result> registerForActivityResult(
            caller: ActivityResultCaller, contract: ActivityResultContract<Input, Result>,
            onActivityResult: ((Result) -> Unit)?,
        ): BetterActivityResult<Input, Result> {
            return BetterActivityResult(caller, contract, onActivityResult)
        }

        /**
         * This is similar to [ActivityResultCaller.registerForActivityResult] but you initialize
         * [BetterActivityResult] instead of [ActivityResultLauncher].
         */
        fun <Input, Result> registerForActivityResult(
            caller: ActivityResultCaller,
            contract: ActivityResultContract<Input, Result>,
        ): BetterActivityResult<Input, Result> {
            // Registers with no callback; unless launch supplies a lambda, results are delivered
            // to nothing.
            return registerForActivityResult(caller, contract, null)
        }

        fun registerActivityForResult(
            caller: ActivityResultCaller,
        ): BetterActivityResult<Intent, ActivityResult> {
            // For this contract the input is an Intent and the result is an ActivityResult
            // carrying a result code and data.
            return registerForActivityResult(caller, ActivityResultContracts.StartActivityForResult())
        }
    }

    /**
     * AndroidX requires registration before the caller reaches STARTED, so instances must be
     * created early, for example as fields or in onCreate. The lambda reads the field when the
     * result arrives, so the most recently set callback receives it.
     */
    private val launcher: ActivityResultLauncher<Input> = caller.registerForActivityResult(contract) { result ->
        onActivityResult?.invoke(result)
    }

    /**
     * This is similar to [ActivityResultLauncher.launch] except you can also
     * provide [onActivityResult] lambda to override the current set [onActivityResult].
     */
    @JvmOverloads
    fun launch(input: Input, optionsCompat: ActivityOptionsCompat? = null, onActivityResult: ((Result) -> Unit)? = this.onActivityResult) {
        // The default argument is the current value, so omitting the lambda keeps the existing
        // callback. A passed lambda remains set for later launches too.
        this.onActivityResult = onActivityResult
        if(optionsCompat != null){
            launcher.launch(input, optionsCompat)
        }else{
            launcher.launch(input)
        }
    }
}
