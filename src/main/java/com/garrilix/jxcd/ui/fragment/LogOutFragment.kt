/*
 * Shows the account-cancellation screen. A WebView loads a URL read from SpUtils, and the bound
 * ProxyClick toggles the agreement flag or confirms the request through a tips dialog, which then
 * calls requestClearUser on the view model. When the view model's user LiveData emits, a success
 * dialog opens; its callback clears the stored user and finishes every activity. The fragment is
 * its own WebLoadingListener, and only onPageFinished does anything.
 */
package com.garrilix.jxcd.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.app.AppManager
import com.garrilix.jxcd.databinding.FragmentLogOutBinding
import com.garrilix.jxcd.ui.dialog.LogOutSuccessDialog
import com.garrilix.jxcd.ui.dialog.LogOutTipsDialog
import com.garrilix.jxcd.viewmodel.LogOutViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.UserManager
import unnamed.WebLoadingListener
import java.util.Objects

class LogOutFragment : BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>(), WebLoadingListener {

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to viewLifecycleOwner, so it is removed with the view. Any emission
        // opens the success dialog, whatever its value.
        mViewModel.user.observe(viewLifecycleOwner) {
            showLogOutSuccessDialog(it)
        }
    }

    override fun initData() {
        super.initData()
        // If the key is absent, getString falls back to an empty string.
        mDatabind.webView.loadUrl(SpUtils.getString("注销", ""))
        mDatabind.webView.setWebLoadingListener(this)
    }

    private fun showLogOutSuccessDialog(objects: Objects?) {
        // If the fragment is detached, no dialog is shown and the user is not cleared.
        activity?.let {
            LogOutSuccessDialog(it) {
                // The stored user is cleared before the activities close, so the session is
                // already gone when the screens are torn down.
                UserManager.clearUser()
                AppManager.getInstance().finishAllActivities()
            }.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()
        activity?.apply {
            window.statusBarColor = Color.parseColor("#171720")
            StatusBarUtils.setLightStatusBar(this)
        }
        mDatabind.titleBarBinding.titleBar.setTitle("注销提醒")
        mDatabind.titleBarBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.apply {
                    finish()
                }
            }
        })

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        mViewModel.loading.value = true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {

    }

    override fun onReceivedTitle(view: WebView?, title: String?) {

    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {

    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
    }

    inner class ProxyClick {
        fun toggleAgreement() {
            // Comparing with `!= true` treats null as false, so the first tap from an unset state
            // sets true. After that, each tap flips true and false.
            mViewModel.clearStatus.value = mViewModel.clearStatus.value != true
        }

        fun toClearUser() {
            activity?.let {
                // The clear request is sent only from the dialog's confirm callback, never
                // directly from the tap.
                LogOutTipsDialog(it) {
                    mViewModel.requestClearUser()
                }.show()
            }
        }
    }

}
