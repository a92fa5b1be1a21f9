/*
 * Shows the user area, the menu list from the backend, the cache size and the version. initData
 * computes the local values and starts the two requests. Their observers fill the menu, load the
 * profile picture, and show a toast with the outcome of the update check. Tapping the profile
 * picture or the 关于我们 menu item opens the about-us page.
 */
package com.garrilix.jxcd.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.common.utils.AppUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.jxcd.R
import com.garrilix.jxcd.databinding.ToolFragmentSettingBinding
import com.garrilix.jxcd.ui.adapter.ToolUserAdapter
import com.garrilix.jxcd.viewmodel.ToolSettingViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import unnamed.ImageLoader
import unnamed.SpUtils

/**
 * The settings page: the user, the menu from the backend, the cache and the version.
 */
class ToolSettingFragment : BaseDbFragment<ToolSettingViewModel, ToolFragmentSettingBinding>() {

    private val userAdapter = ToolUserAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setPresenter(ClickProxy())
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.recyclerView.adapter = userAdapter
        // A menu item opens its page: 关于我们 is the app's own, the others are web pages.
        userAdapter.setOnItemClickListener { _, _, position ->
            val menu = userAdapter.getItem(position)
            // The about-us page is chosen by matching the title text exactly; every other item
            // opens its url in the web view, under its title.
            if (menu.title == "关于我们") {
                BaseReplaceFragmentActivity.start(ToolAboutUsFragment(), activity)
            } else {
                WebViewActivity.start(mActivity, menu.url, menu.title, true)
            }
        }
    }

    override fun createObserver() {
        mViewModel.menuList.observe(viewLifecycleOwner) {
            userAdapter.setList(it)
            // The flag is reread each time a menu list arrives, not just once.
            mViewModel.showVivo.value = SpUtils.decodeBoolean("IS_VIVO")
        }
        // The picture shows in the bound image that takes the tap.
        mViewModel.avatar.observe(viewLifecycleOwner) {
            // The image view is found by id under the binding's root.
            ImageLoader.loadImage(mActivity, it, mDatabind.root.findViewById(R.id.ivAvatar))
        }
        mViewModel.updateInfo.observe(viewLifecycleOwner) {
            // The text depends only on isUpdate; the version number is shown only when an update
            // is found.
            ToastUtils.showToast(if (it.isUpdate) "发现新版本V${it.version}" else "已是最新版本")
        }
    }

    override fun initData() {
        val versionName = AppUtils.getVersionName(mActivity)
        mViewModel.versionName.value = "V$versionName"
        // Adds the lengths of everything under the cache directory and divides by 1,048,576 bytes
        // per MB, so 5,242,880 bytes shows as 5.0MB.
        mViewModel.cacheSize.value = "%.1fMB".format(mActivity.cacheDir.walkTopDown().sumOf { it.length() } / 1048576.0)
        mViewModel.requestToolSetting()
        // The same version name, without the V prefix, goes to the update check.
        mViewModel.requestNewVersion(versionName)
    }

    inner class ClickProxy {
        /** The profile picture leads to the about-us page. */
        fun avatarClick() {
            BaseReplaceFragmentActivity.start(ToolAboutUsFragment(), activity)
        }
    }
}
