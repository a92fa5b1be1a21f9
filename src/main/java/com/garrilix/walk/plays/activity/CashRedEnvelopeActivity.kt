/*
 * Uses a TitleBar as the whole content, titled with the hundred-yuan red packet; its left button
 * finishes the activity.
 */
package com.garrilix.walk.plays.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * The hundred-yuan cash red envelope page: a title bar that names it.
 */
class CashRedEnvelopeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TitleBar(this).setTitle("百元现金红包").setOnTitleBarListener(object : OnTitleBarListener {
            // The other title bar buttons keep the listener's default behaviour.
            override fun onLeftClick(titleBar: TitleBar) = finish()
        }))
    }
}
