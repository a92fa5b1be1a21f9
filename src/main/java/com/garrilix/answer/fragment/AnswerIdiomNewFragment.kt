/*
 * Builds the idiom answering screen in code, with no layout file: a vertical LinearLayout whose
 * only child is a TitleBar carrying the page's title.
 */
package com.garrilix.answer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * The idiom answering page: a title bar at its top that names it.
 */
class AnswerIdiomNewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TitleBar(inflater.context).setTitle("成语答题").setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    // The back button finishes the whole host activity, not only this fragment;
                    // activity is null once the fragment is detached, and then nothing happens.
                    activity?.finish()
                }
            }))
        }
}
