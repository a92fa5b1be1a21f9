/*
 * Shows the birthday password for one date. start puts the date into the fragment's arguments, and
 * initData hands it to the view model's request. The password observer then turns each entry of
 * the answer into a title-and-description row of the list. The title bar's left icon and the bound
 * onClick both finish the hosting activity.
 */
package com.garrilix.jxcd.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.jxcd.R
import com.garrilix.jxcd.databinding.ToolFragmentBirthdaySecretBinding
import com.garrilix.jxcd.ui.adapter.BirthdayPasswordListAdapter
import com.garrilix.jxcd.viewmodel.ToolBirthdayPasswordViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * The birthday password of the date it is opened with, asked of the backend.
 */
class ToolBirthdaySecretFragment : BaseDbFragment<ToolBirthdayPasswordViewModel, ToolFragmentBirthdaySecretBinding>() {

    /**
     * Filled only by the password observer; it is created with the fragment and attached to the
     * RecyclerView in initView.
     */
    private val passwordAdapter = BirthdayPasswordListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.titleBarBinding.titleBar.setTitle("生日密码")
        mDatabind.titleBarBinding.titleBar.setLeftIcon(R.drawable.ic_finish_white)
        mDatabind.titleBarBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.recyclerView.adapter = passwordAdapter
    }

    override fun createObserver() {
        mViewModel.password.observe(viewLifecycleOwner) { password ->
            passwordAdapter.setList(password.list.map { BirthdayPasswordListAdapter.ItemData(it.title, it.desc) })
        }
    }

    override fun initData() {
        // A fragment opened without start has no date argument, so orEmpty sends an empty string
        // instead of null.
        mViewModel.requestBirthdayPassword(arguments?.getString(DATE).orEmpty())
    }

    inner class ProxyClick {
        /** Both buttons close the page. */
        fun onClick() {
            activity?.finish()
        }
    }

    companion object {
        /**
         * Key shared by start, which writes the date, and initData, which reads it back.
         */
        private const val DATE = "date"

        /** Opens the page for [date], "year-month-day". */
        fun start(activity: Activity?, date: String) {
            BaseReplaceFragmentActivity.start(
                ToolBirthdaySecretFragment().apply { arguments = Bundle().apply { putString(DATE, date) } },
                activity
            )
        }
    }
}
