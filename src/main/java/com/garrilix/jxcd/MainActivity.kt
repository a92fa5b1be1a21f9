/*
 * Switches pages by showing one fragment and hiding the others, so each page keeps its state
 * between tab changes. The tags page0 to page2 tie one index to three things: a page's position in
 * PAGES, its tab in tabs, and its tag.
 */
package com.garrilix.jxcd

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrilix.jxcd.ui.fragment.ToolMainFragment
import com.garrilix.jxcd.ui.fragment.ToolSettingFragment
import com.garrilix.jxcd.ui.fragment.ToolToolFragment

/**
 * The launcher: the home, tool and settings pages under a bottom bar of three tabs.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Lazy, because findViewById only finds the tabs after setContentView in onCreate.
     */
    private val tabs by lazy {
        listOf<TextView>(findViewById(R.id.tabHome), findViewById(R.id.tabTool), findViewById(R.id.tabSetting))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
        select(0)
    }

    /** Shows the page of tab [index], adding it the first time, and hides the others. */
    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        PAGES.forEachIndexed { i, page ->
            val tag = "page$i"
            // Looking pages up by tag, rather than holding them in fields, reuses any fragment the
            // manager already has.
            val shown = supportFragmentManager.findFragmentByTag(tag)
            when {
                // newInstance needs a public no-argument constructor on each page class.
                i == index && shown == null -> transaction.add(R.id.pageContainer, page.newInstance(), tag)
                // For example, the first select(1) after start hides page0, adds page1 and leaves
                // page2 alone, since page2 doesn't exist yet.
                i == index -> transaction.show(shown!!)
                shown != null -> transaction.hide(shown)
            }
            tabs[i].isSelected = i == index
        }
        // commitNow applies the transaction before returning, so the next select finds these
        // fragments by tag instead of adding them again.
        transaction.commitNow()
    }

    private companion object {
        val PAGES: List<Class<out Fragment>> =
            listOf(ToolMainFragment::class.java, ToolToolFragment::class.java, ToolSettingFragment::class.java)
    }
}
