/*
 * Rewrites the intent before WebViewActivity reads it. The wallpaper id is appended as a query
 * parameter, joined with & when the URL already has a query, so "a?x=1" with id 7 gives
 * "a?x=1&id=7".
 */
package com.garrilix.walk.home.activity

import android.os.Bundle
import com.garrilix.common.webview.WebViewActivity

/**
 * The report page: the app's web page on the report URL, told which wallpaper is reported.
 */
class WebReportActivity : WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url").orEmpty()
        intent.putExtra("url", url + (if ('?' in url) "&" else "?") + "id=" + intent.getStringExtra("id"))
        intent.putExtra("title", "举报")
        super.onCreate(savedInstanceState)
    }
}
