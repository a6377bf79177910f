/*
 * Gives view models helpers that run a suspend block on a dispatcher, IO by default.
 */
package com.lanvania.app.core.data.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseModel: ViewModel() {

    fun <T> scope(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        showProgress: Boolean = false,
        executable: suspend CoroutineScope.() -> T
    ): Job {
        // The job is tied to viewModelScope, so it is cancelled when the view model is cleared.
        return viewModelScope.launch { withContext(dispatcher, executable) }
    }

    fun <T> globalScope(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        executable: suspend CoroutineScope.() -> T
    ) {
        // GlobalScope is not bound to the view model, so this block keeps running after it is
        // cleared. No Job is returned to cancel it.
        GlobalScope.launch { withContext(dispatcher, executable) }
    }

}
