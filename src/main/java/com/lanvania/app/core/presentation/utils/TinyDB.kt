package com.lanvania.app.core.presentation.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored preferences, kept in one SharedPreferences file. An absent key reads as "" or
 * false, never null.
 */
class TinyDB(context: Context) {

    /**
     * Every TinyDB instance opens the same "TinyDB" file, so a write through one is seen by all.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("TinyDB", Context.MODE_PRIVATE)

    fun getString(key: String): String {
        // A stored empty string and an absent key read the same.
        return preferences.getString(key, "") ?: ""
    }

    fun putString(key: String, value: String) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Removes every stored key, including the FCM token flags.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }
}
