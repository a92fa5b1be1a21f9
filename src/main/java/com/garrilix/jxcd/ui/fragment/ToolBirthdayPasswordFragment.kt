/*
 * Lets the user pick a month and day from a calendar popup, then opens ToolBirthdaySecretFragment
 * with that date prefixed by the current year. selectBirthday stores the raw pick in the view
 * model's selectedDate and a display form in dateHint. confirmBirthday later reads selectedDate
 * back, so a date must be chosen first or a toast appears instead. The title bar sits under a
 * transparent status bar, padded down by the status bar's height.
 */
package com.garrilix.jxcd.ui.fragment

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.utils.FastClickUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.jxcd.R
import com.garrilix.jxcd.databinding.ToolFragmentBirthdayPasswordBinding
import com.garrilix.jxcd.ui.dialog.SelectCalendarDialog
import com.garrilix.jxcd.viewmodel.ToolBirthdayPasswordViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import unnamed.StatusBarUtils
import unnamed.ViewPaddingUtils
import java.util.Calendar

class ToolBirthdayPasswordFragment : BaseDbFragment<ToolBirthdayPasswordViewModel, ToolFragmentBirthdayPasswordBinding>() {

    /**
     * Built on the first selectBirthday tap and then reused, so later taps reopen the same popup.
     */
    private var calendarPopup:BasePopupView?=null
    private val proxyClick by lazy { ProxyClick() }
    
    override fun createObserver() {
        super.createObserver()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(proxyClick)
        // Html.FROM_HTML_MODE_LEGACY needs API 24 or newer.
        mDatabind.contentText.text = Html.fromHtml(getString(R.string.string_birthday_password_desc), Html.FROM_HTML_MODE_LEGACY)
        setupTitleBar()
    }

    private fun setupTitleBar() {
        // 设置沉浸式状态栏
        StatusBarUtils.setTransparentStatusBar(mActivity)
        // The padding keeps the content below the transparent status bar.
        ViewPaddingUtils.setPaddingTop(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity))

        // 设置标题栏
        mDatabind.titleBarBinding.titleBar.setTitle("生日密码")
        mDatabind.titleBarBinding.titleBar.setLeftIcon(R.drawable.ic_finish_white)
        mDatabind.titleBarBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    inner class ProxyClick {
        fun confirmBirthday() {
            if (!FastClickUtils.isClickAllowed()) return
            val selectedDate = mViewModel.selectedDate
            // TextUtils.isEmpty catches both null and an empty string.
            if (TextUtils.isEmpty(selectedDate)) {
                ToastUtils.showToast("请选择日期")
                return
            }
            selectedDate?.let {
                // Month and day stay exactly as the dialog gave them, with no zero padding. The
                // result is "<current year>-<month>-<day>", where the year comes from the device
                // clock at tap time.
                val date =Calendar.getInstance().get(Calendar.YEAR).toString()+"-"+it
                // 跳转到生日密钥页面
                ToolBirthdaySecretFragment.start(mActivity, date)
            }
        }

        fun selectBirthday() {
            if(calendarPopup==null){
                calendarPopup = XPopup.Builder(activity)
                    .asCustom(SelectCalendarDialog(mActivity){ dates ->
                            mViewModel.selectedDate = dates[0] + "-" + dates[1]
                            // dates[0] and dates[1] are joined with a hyphen for selectedDate and
                            // with 月/日 suffixes for the visible hint.
                            mViewModel.dateHint.value = dates[0] + "月" + dates[1] + "日"
                    })
            }
            calendarPopup?.let {
                // This guard stops a popup that is already showing from being shown again.
                if(it.isShow)return
                it.show()
            }
        }
    }
}
