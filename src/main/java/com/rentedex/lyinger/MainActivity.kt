/*
 * Shows a web page while the device is online and an offline image with two texts when it is not.
 * onCreate builds the layout, then callNetworkConnection sets up the WebView and subscribes to
 * CheckNetworkConnection, whose Boolean updates switch which views are visible.
 */
package com.rentedex.lyinger

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    /**
     * Assigned only in callNetworkConnection, so reading it before that throws because it is
     * lateinit.
     */
    private lateinit var checkNetworkConnection: CheckNetworkConnection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Must come after setContentView, because the views are looked up by id in that layout.
        callNetworkConnection()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Sends the whole task to the background instead of finishing this activity when Back is
        // pressed.
        moveTaskToBack(true)
    }

    fun callNetworkConnection() {
        val webView = findViewById<WebView>(R.id.webview)
        val textView1 = findViewById<TextView>(R.id.textView1)
        val textView2 = findViewById<TextView>(R.id.textView2)
        val imageView = findViewById<ImageView>(R.id.imageView)
        val webSettings = webView.settings

        // WebView ayarlarını yap
        webView.clearCache(true)
        webSettings.javaScriptEnabled = true // JavaScript'i etkinleştir
        webSettings.domStorageEnabled = true // DOM Storage'i etkinleştir

        imageView.setImageResource(R.drawable.nointernet)

        checkNetworkConnection = CheckNetworkConnection(application)
        // The activity is the lifecycle owner here, and every true value loads the URL again.
        checkNetworkConnection.observe(
            this
        ) { isConnected: Boolean ->
            if (isConnected) {
                textView1.visibility = View.GONE
                textView2.visibility = View.GONE
                imageView.visibility = View.GONE
                webView.visibility = View.VISIBLE
                webView.loadUrl("https://studio.example/wp-content/plugins/myplugin/web/index.html")
            } else {
                webView.visibility = View.GONE
                textView1.visibility = View.VISIBLE
                textView2.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.nointernet)
                webView.reload()
            }
        }
    }
}
