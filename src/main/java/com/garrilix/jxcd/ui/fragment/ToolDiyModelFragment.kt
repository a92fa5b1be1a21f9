/*
 * Shows the custom mode's name and description, set in initView, together with the stored
 * brightness and lock-time texts. Each row's tap opens its picker dialog through XPopup. The
 * dialog's callback reruns showStored, so the row shows what was picked.
 */
package com.garrilix.jxcd.ui.fragment

import android.os.Bundle
import com.garrilix.jxcd.databinding.ToolFragmentDiyModelBinding
import com.garrilix.jxcd.ui.dialog.SelectLightDialog
import com.garrilix.jxcd.ui.dialog.SelectLockScreenDialog
import com.garrilix.jxcd.viewmodel.ToolDiyModelViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import unnamed.SpUtils

/**
 * The custom mode: the stored brightness and screen-lock time, each picked in its dialog.
 */
class ToolDiyModelFragment : BaseDbFragment<ToolDiyModelViewModel, ToolFragmentDiyModelBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.titleBar.titleBar.setTitle("自定义模式")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        mViewModel.modelName.value = "自定义模式"
        mViewModel.modelDesc.value = "按自己的习惯设置屏幕亮度和锁屏时间"
    }

    override fun initData() = showStored()

    /**
     * Reads both texts from SpUtils; when nothing is stored yet, the rows show 自动 and 15S.
     */
    private fun showStored() {
        mDatabind.secondTextView.text = SpUtils.getString("SELECT_NOW_LIGHT_TEXT", "自动")
        mDatabind.thirdTextView.text = SpUtils.getString("SELECT_NOW_LOCK_SCREEN_TEXT", "15S")
    }

    inner class ProxyClick {
        /**
         * The lambda runs when the dialog reports a pick and rereads both stored texts.
         */
        fun selectLight() {
            XPopup.Builder(mActivity).asCustom(SelectLightDialog(mActivity) { showStored() }).show()
        }

        fun selectLockScreen() {
            XPopup.Builder(mActivity).asCustom(SelectLockScreenDialog(mActivity) { showStored() }).show()
        }
    }
}
