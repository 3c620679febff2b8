/*
 * Robolectric tests drive MainActivity through its launcher intent and check which views show for
 * each connectivity state. The activity is built lazily, once per test, and every helper reads it
 * through getters, so the first use of any helper triggers setup. network() plays connectivity
 * events into the callbacks registered with the shadow ConnectivityManager. screen() reads the
 * visibility of four views in a fixed order, to compare with expected lists.
 */
package com.rentedex.lyinger

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import android.widget.ImageView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Visibility expected offline, in screen() order: the web view hidden, and both texts and the
     * image shown.
     */
    private val offline = listOf(GONE, VISIBLE, VISIBLE, VISIBLE)
    private val launch by lazy {
        RuntimeEnvironment.getApplication().run { packageManager.getLaunchIntentForPackage(packageName)!! }
    }
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java, launch).setup() }
    private val activity get() = controller.get()
    private val webView get() = activity.findViewById<WebView>(R.id.webview)
    /**
     * A getter rather than a field, so each read reflects registrations made or removed by
     * lifecycle changes.
     */
    private val callbacks get() = shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks

    private fun screen() = listOf(R.id.webview, R.id.textView1, R.id.textView2, R.id.imageView)
        .map { activity.findViewById<View>(it).visibility }

    private fun network(available: Boolean) {
        val network = ShadowNetwork.newInstance(1)
        callbacks.forEach { if (available) it.onAvailable(network) else it.onLost(network) }
        // Posted values only reach observers once the main looper runs its queued tasks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startsFromTheLauncherOnTheOfflineScreen() {
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        assertEquals(offline, screen())
        val image = shadowOf(activity.findViewById<ImageView>(R.id.imageView).drawable)
        assertEquals(R.drawable.nointernet, image.createdFromResId)
        assertTrue(shadowOf(webView).wasClearCacheCalled() && webView.settings.run { javaScriptEnabled && domStorageEnabled })
    }

    @Test
    fun backSendsTheAppToTheBackground() {
        activity.onBackPressed()
        assertTrue(shadowOf(activity).isTaskMovedToBack && !activity.isFinishing)
    }

    @Test
    fun connectedShowsThePage() {
        network(true)
        assertEquals(listOf(VISIBLE, GONE, GONE, GONE), screen())
        val url = "https://studio.example/wp-content/plugins/myplugin/web/index.html"
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun lostShowsTheOfflineScreenAndReloads() {
        network(true)
        network(false)
        assertEquals(offline, screen())
        // Losing the network after a connection triggers exactly one reload of the web view.
        assertEquals(1, shadowOf(webView).reloadInvocations)
    }

    @Test
    fun watchesTheNetworkOnlyWhileStarted() {
        assertEquals(1, callbacks.size)
        // Pausing and stopping leaves no active observer, so the callback is unregistered.
        controller.pause().stop()
        assertEquals(0, callbacks.size)
    }
}
