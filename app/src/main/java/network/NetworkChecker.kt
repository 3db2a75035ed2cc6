package network

import android.content.Context
import android.net.ConnectivityManager
import revive.app.feature.core.data.model.error.ReviveError

/** Checks that the device is online before a backend call. */
class NetworkChecker(private val context: Context) {
    /** Throws [ReviveError.NoNetworkError] when no network is connected. */
    @Suppress("DEPRECATION")
    fun checkNetwork() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        if (connectivity?.activeNetworkInfo?.isConnected != true) throw ReviveError.NoNetworkError()
    }
}
