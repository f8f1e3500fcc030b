/*
 * Shows the privacy policy page in a WebView, with a progress bar that is hidden once the page
 * finishes loading or fails. Back navigation steps back through the WebView's history first and
 * finishes the activity only when there is no history left. On Android 13 and later this goes
 * through OnBackInvokedDispatcher; on older versions it goes through PrivacyPolicyBackCallback.
 * Clicks in the layout go to a ClickActionListener built with 4.
 */
package com.pribezo.herbalhealthcare.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import app.binding.ActivityPolicyBinding
import app.listeners.BaseAdActivity
import app.listeners.PrivacyPolicyBackCallback
import app.ui.ClickActionListener

class PrivacyPolicyActivity : BaseAdActivity() {

    lateinit var binding: ActivityPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyBinding.inflate(layoutInflater)

        setContentView(binding.root)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                OnBackInvokedCallback {
                    if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
                }
            )
        } else {
            onBackPressedDispatcher.addCallback(this, PrivacyPolicyBackCallback(this))
        }

        // The client is set before loadUrl so that the finish or error event of the first page
        // reaches it.
        binding.webView.webViewClient = object : WebViewClient() {
            // Override onPageFinished to hide ProgressBar when the page has loaded
            override fun onPageFinished(view: WebView, url: String) {
                // The superclass receives the binding's WebView, which is the same view this
                // client is attached to.
                super.onPageFinished(binding.webView, url)
                binding.apply {
                    // Set visibility to View.GONE to hide ProgressBar

                    progressBar?.visibility = View.GONE

                }
            }

            // Override onReceivedError to handle errors during page loading
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                // Set visibility to View.GONE to hide ProgressBar on error
                binding.apply {
                    // Both callbacks hide the bar, so an error page never leaves the spinner
                    // running.
                    progressBar?.visibility = View.GONE
                }
            }
        }
        binding.apply {
            webView.loadUrl("https://policy.example/privacy-policy.html")

            val webSettings: WebSettings = webView.settings
            webSettings.javaScriptEnabled = true
            clickListener = ClickActionListener(4,this@PrivacyPolicyActivity)
        }

    }

}
