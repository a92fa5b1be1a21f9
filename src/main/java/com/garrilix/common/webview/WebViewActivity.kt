/*
 * Builds its layout in code: a TitleBar whose left button finishes the activity, above a
 * CommonWebView, then loads the URL from the intent. start packs the URL, the title and the title
 * flag into the extras that onCreate reads back. It does nothing when given no activity.
 */
package com.garrilix.common.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * A web page under a title bar.
 */
open class WebViewActivity : AppCompatActivity() {

    /**
     * Public and lateinit so subclasses can reach the page; reading it before onCreate assigns it
     * throws.
     */
    lateinit var webView: CommonWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = TitleBar(this).setTitle(intent.getStringExtra(EXTRA_TITLE))
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()
        })
        // GONE takes no space, so the page then fills the whole screen; an absent flag counts as
        // shown.
        if (!intent.getBooleanExtra(EXTRA_SHOW_TITLE, true)) titleBar.visibility = View.GONE
        webView = CommonWebView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar)
            // -1 is MATCH_PARENT, so the page takes all the height left below the bar.
            addView(webView, LinearLayout.LayoutParams(-1, -1))
        })
        // A missing URL becomes an empty string instead of a null passed to loadUrl.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SHOW_TITLE = "showTitle"

        @JvmStatic
        fun start(activity: Activity?, url: String?, title: String?, showTitle: Boolean) {
            activity ?: return
            // Always targets WebViewActivity itself, so a subclass is never started this way.
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_SHOW_TITLE, showTitle)
            )
        }
    }
}
