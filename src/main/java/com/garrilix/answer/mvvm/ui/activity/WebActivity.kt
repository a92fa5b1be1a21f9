/*
 * Copies the web_url extra to the url key of the same intent before the parent's onCreate runs; a
 * missing web_url puts null under url.
 */
package com.garrilix.answer.mvvm.ui.activity

import android.os.Bundle
import com.garrilix.common.webview.WebViewActivity

/**
 * The answer module's web page: the app's web page on web_url, its title bar shown.
 */
class WebActivity : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("url", intent.getStringExtra("web_url"))
        super.onCreate(savedInstanceState)
    }
}
