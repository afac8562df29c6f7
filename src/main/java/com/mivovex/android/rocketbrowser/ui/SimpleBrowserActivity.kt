package com.mivovex.android.rocketbrowser.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mivovex.android.rocketbrowser.databinding.ActivitySimpleBrowserBinding

/**
 * A plain page viewer for agreements and the filing site: the extra "url" is loaded, the top bar
 * shows the extra "title", or the page's own title when none was given.
 */
class SimpleBrowserActivity : BaseActivity() {
    lateinit var binding: ActivitySimpleBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimpleBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = intent.getStringExtra("title")
        binding.topBar.setTitle(title)
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links open in this page rather than in another app.
        webView.webViewClient = WebViewClient()
        if (title == null) {
            webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                    binding.topBar.setTitle(pageTitle)
                }
            }
        }
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String, title: String?) {
            val intent = Intent(context, SimpleBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
