/*
 * Reports connectivity as LiveData by registering a default-network callback only while the data
 * has active observers, posting true when a network becomes available and false when it is lost.
 */
package com.rentedex.lyinger

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

// True while the phone has a default network; the callback runs off the main thread, so it posts.
class CheckNetworkConnection(application: Application) : LiveData<Boolean>() {

    private val connectivityManager = application.getSystemService(ConnectivityManager::class.java)

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }
    }

    override fun onActive() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * The same callback object that onActive registered is removed here, so it must stay a single
     * instance.
     */
    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
