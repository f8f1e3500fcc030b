/*
 * Shows the text passed in the desc extra inside a WebView that loads a mobile Google Translate
 * page, with the target language picked by the language extra. onCreate inflates the layout and
 * sets the title. It registers a back handler that depends on the API level, reads the extras and
 * builds the URL. It then loads that URL and hides the progress bar once the page finishes or
 * fails.
 */
package com.pribezo.herbalhealthcare.activity

import ads.AdCounter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.window.OnBackInvokedDispatcher
import app.binding.ActivityPolicyBinding
import app.listeners.ActivityClickListener
import app.listeners.BaseAdActivity
import app.listeners.TransletBackCallback
import app.listeners.WebBackCallback
import com.pribezo.herbalhealthcare.R

class TransletActivity : BaseAdActivity() {
    lateinit var desc: String
    /**
     * Used as an index into AdCounter.codes; the default 0 selects the first entry.
     */
    var language: Int = DEFAULT_LANGUAGE  // set to default value

    companion object {
        const val DEFAULT_LANGUAGE = 0
    }

    lateinit var binding: ActivityPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.text = getString(R.string.translate)

        // Set up back press handling with OnBackInvokedCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 (TIRAMISU) and above, back is handled by WebBackCallback through the
            // platform OnBackInvokedDispatcher. Older versions use TransletBackCallback, which is
            // tied to this activity's lifecycle through the AndroidX dispatcher.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                WebBackCallback(this)
            )
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                TransletBackCallback(this)
            )
        }

        if (intent.hasExtra("desc")) {
            desc = intent.getStringExtra("desc")!!
        }
        if (intent.hasExtra("language")) {
            // The fallback of 0 given to getIntExtra matches DEFAULT_LANGUAGE.
            language = intent.getIntExtra("language",0)

        }
        // Use Uri.Builder to safely construct the URL
        val url = Uri.Builder()
            .scheme("https")
            .authority("translate.google.com")
            .path("/m/translate")
            .appendQueryParameter("tl", AdCounter.codes[language])
            .appendQueryParameter("sl", "en")
            .appendQueryParameter("q", "")
            .appendQueryParameter("text", desc)
            .build()

        // The query carries sl=en as the source, tl from AdCounter.codes[language], an empty q and
        // desc as text; Uri.Builder percent-encodes each value.
        binding.webView.loadUrl(url.toString())

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Passes binding.webView rather than the view argument; both are the one WebView
                // this client is attached to.
                super.onPageFinished(binding.webView, url)
                binding.progressBar?.visibility = View.GONE
            }

            // This four-argument overload is the older error callback; like onPageFinished, it
            // only hides the progress bar.
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                binding.progressBar?.visibility = View.GONE
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.clickListener = ActivityClickListener(this, 3)

    }

}
