/*
 * Drives the about page. initData writes a text prefix plus the app version name into aboutText,
 * and the layout's bound ProxyClick handles three actions. It can open LogOutFragment inside
 * BaseReplaceFragmentActivity, or open a WebViewActivity for the third-party SDK list using a URL
 * from SpUtils. It can also show a privacy-withdrawal dialog, whose confirm callback opens the
 * system app-details settings page for this package.
 */
package com.garrilix.jxcd.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.utils.AppUtils
import com.garrilix.common.utils.FastClickUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.jxcd.databinding.ToolAboutUsFragmentBinding
import com.garrilix.jxcd.ui.dialog.WithdrawPrivacyDialog
import com.garrilix.jxcd.viewmodel.ToolAboutUsModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import unnamed.SpUtils

class ToolAboutUsFragment : BaseDbFragment<ToolAboutUsModel, ToolAboutUsFragmentBinding>() {

    override fun initData() {
        // When no activity is attached, aboutText keeps its previous value.
        activity?.let {
            mViewModel.aboutText.value = "吉星充电V${AppUtils.getVersionName(it)}"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()
        mDatabind.titleBarBinding.titleBar.setTitle("关于我们")
        mDatabind.titleBarBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.apply {
                    finish()
                }
            }
        })
    }

    inner class ProxyClick {
        fun openLogOutPage() {
            BaseReplaceFragmentActivity.start(LogOutFragment(), activity)
        }

        fun openThirdPartySdkList() {
            // Unlike LogOutFragment, this call passes no default value to SpUtils.getString.
            WebViewActivity.start(mActivity, SpUtils.getString("第三方SDK列表"), "第三方SDK列表", true)
        }

        fun toUserAgreement() {
            // Continues only when isClickAllowed returns true.
            if (!FastClickUtils.isClickAllowed()) return
            // A new dialog instance is built on every allowed tap, and FastClickUtils limits how
            // fast taps come through.
            XPopup.Builder(activity)
                .asCustom(WithdrawPrivacyDialog(mActivity) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The "package:" URI tells the settings screen which app's details page to
                    // open.
                    intent.data = Uri.parse("package:${mActivity.packageName}")
                    mActivity.startActivity(intent)
                }).show()
        }
    }
}
