package com.lanvania.app.core.presentation.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtil(private val context: Context) {

    /**
     * True when the system reports a connected active network, whatever its transport.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network reads as false; being connected does not prove the internet is
        // reachable.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
