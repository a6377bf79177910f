/*
 * Application subclass that, at process start, saves the application context in a static field and
 * starts Koin with the main module.
 */
package com.lanvania.app

import android.app.Application
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class AppClass : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext

        startKoin {
            androidLogger()
            androidContext(this@AppClass)
            modules(listOf(KoinModule.mainModule))
        }
    }

    companion object {
        /**
         * Stays null until onCreate runs.
         */
        var context: Context? = null

        fun getAppContext(): Context? = context
    }
}
