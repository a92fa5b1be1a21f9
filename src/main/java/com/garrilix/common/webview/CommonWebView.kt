/*
 * Sets up every instance for script-driven pages at construction, before any load, and funnels
 * loading events to one WebLoadingListener. setWebLoadingListener installs a WebViewClient for
 * page start, finish and errors, and a WebChromeClient for progress and title. Each override
 * forwards its arguments unchanged, so the listener sees exactly what WebView reports.
 */
package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.WebLoadingListener

/**
 * The app's web view: pages load inside it, with JavaScript on, and a listener hears their
 * loading.
 */
@SuppressLint("SetJavaScriptEnabled")
class CommonWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        // DOM storage lets pages use localStorage and sessionStorage, which WebView leaves off by
        // default.
        settings.domStorageEnabled = true
    }

    /**
     * Each call replaces both clients, so only the latest listener hears events and a client set
     * elsewhere is overwritten; before the first call the defaults apply.
     */
    fun setWebLoadingListener(listener: WebLoadingListener) {
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) =
                listener.onPageStarted(view, url, favicon)

            override fun onPageFinished(view: WebView?, url: String?) = listener.onPageFinished(view, url)

            // Fires for a failure of any resource, not only the main document;
            // request?.isForMainFrame tells them apart.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) =
                listener.onReceivedError(view, request, error)

            // Covers HTTP error statuses such as 404, again for subresources as well as the page.
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) =
                listener.onReceivedHttpError(view, request, errorResponse)
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) = listener.onProgressChanged(view, newProgress)

            override fun onReceivedTitle(view: WebView?, title: String?) = listener.onReceivedTitle(view, title)
        }
    }
}
