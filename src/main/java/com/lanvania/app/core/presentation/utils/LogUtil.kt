package com.lanvania.app.core.presentation.utils

import android.util.Log

/**
 * Level constants mirror android.util.Log so callers need not import it.
 */
object LogUtil {
    private val TAG: String = "LogHelper"
    val VERBOSE = Log.VERBOSE
    val DEBUG = Log.DEBUG
    val INFO = Log.INFO
    val WARN = Log.WARN
    val ERROR = Log.ERROR
    val WTF = Log.ASSERT

    /**
     * Currently discards every message.
     */
    fun log(level: Int, msg: String?, throwable: Throwable?) {
    }
}

/**
 * Messages read "Tag, Area, text"; the part before the first ", " becomes the log tag.
 */
fun logD(message: String) {
    Log.d(message.substringBefore(", "), message.substringAfter(", "))
}

@JvmName("logDString")
fun String.logD() = logD(this)
