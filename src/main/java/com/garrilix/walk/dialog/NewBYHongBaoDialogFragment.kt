/*
 * Shows a dialog with an auto-scrolling list of roll entries and a button that opens
 * CashRedEnvelopeActivity. setData must run before the view is built, because initView reads the
 * stored bean for the title count and the list items. initView starts an Rx interval that scrolls
 * the list every two seconds, and dismissDialog and onDestroyView both stop it. Closing posts a
 * MainGuideEvent, and showing the dialog or clicking the button sends a tracking event.
 */
package com.garrilix.walk.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.walk.BaiYuanListBean
import com.garrilix.common.bean.walk.MainGuideEvent
import com.garrilix.common.widget.XLinearLayoutManager
import com.garrilix.walk.R
import com.garrilix.walk.home.adapter.BaiYuanTKAdapter
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import unnamed.EventTracker

/**
 * 百元活动弹窗
 */
class NewBYHongBaoDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var adapter: BaiYuanTKAdapter? = null
    private var baiYuanListBean: BaiYuanListBean? = null

    private var recyclerView: RecyclerView? = null
    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * Holds the interval subscription; startTimer replaces it and stopTimer disposes it.
     */
    private var timerDisposable: Disposable? = null

    /**
     * 启动定时器，自动轮播列表
     */
    private fun startTimer() {
        // Disposing a running subscription first means only one interval scrolls the list when
        // startTimer runs again.
        timerDisposable?.let {
            if (!it.isDisposed)
                it.dispose()
        }
        // Emits 0 after 1000 ms, then 1, 2 and so on every 2000 ms on the main thread. The list
        // therefore scrolls to position 0 at 1 s, 1 at 3 s and 2 at 5 s, with each tick reusing
        // the same smoothScroller and taking the tick number as its target.
        timerDisposable = Observable.interval(1000, 2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe { i ->
                    smoothScroller?.setTargetPosition(i.toInt())
                    recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
                }
    }

    /**
     * 停止定时器
     */
    private fun stopTimer() {
        timerDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                timerDisposable = null
            }
        }
    }

    /**
     * 关闭弹窗
     */
    private fun dismissDialog() {
        super.closeDialog(true)
        // The timer is stopped after the close request, so no further scroll ticks reach the list.
        stopTimer()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeIv -> {
                dismissDialog()
                EventBus.getDefault().post(MainGuideEvent(0, "百元活动弹窗关闭"))
            }
            R.id.btnLay-> {
                // The activity is started only while the fragment is attached; the dialog closes
                // and the click is tracked either way.
                if(activity != null) {
                    val intent = Intent(activity, CashRedEnvelopeActivity::class.java)
                    activity!!.startActivity(intent)
                }
                dismissDialog()
                EventTracker.getInstance().trackEvent(JlApp.context, "homepg_100yuanpopup_click")
            }
            else -> {
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        EventTracker.getInstance().trackEvent(JlApp.context, "homepg_100yuanpopup_show")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bai_yuan_huo_dong
    }

    /**
     * Only the bean and the module type are stored; title and position are not read here.
     */
    fun setData(title: String?, position: Int, data: BaiYuanListBean) {
        baiYuanListBean = data
        module_type = "百元活动弹窗"
    }

    override fun initView(view: View) {
        tag = NewBYHongBaoDialogFragment::class.java.simpleName

        val btnLay: View = view.findViewById(R.id.btnLay)

        closeIv = view.findViewById(R.id.closeIv)
        closeIv!!.setOnClickListener(this)
        btnLay.setOnClickListener(this)
        btnLay.visibility = View.VISIBLE

        btnLay.animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)

        // A null totalNum or rollData returns here. The close and action buttons still work, but
        // no adapter, title text, scroller or timer is set up.
        val totalNum = baiYuanListBean?.totalNum ?: return
        val rollData = baiYuanListBean?.rollData ?: return

        adapter = BaiYuanTKAdapter()
        recyclerView = view.findViewById(R.id.hd_list_rv)

        val hdTitleTv  : TextView = view.findViewById(R.id.hd_title_tv)

        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = XLinearLayoutManager(view.context)
        // Null entries are removed before the list is submitted.
        adapter?.submitList(rollData.filterNotNull())

        // totalNum fills the placeholder of the string resource, and the result is parsed as HTML.
        hdTitleTv.text = Html.fromHtml(view.context.getString(R.string.bai_yuan_title,totalNum.toString()), Html.FROM_HTML_MODE_COMPACT)

        // 滚动时让目标项停在列表顶部
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        startTimer()

    }

    override fun onDestroyView() {
        // A back key or an outside touch closes the dialog without dismissDialog().
        stopTimer()
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; its content comes from setData
         * instead.
         */
        fun newInstance(): NewBYHongBaoDialogFragment {
            val args = Bundle()
            val fragment = NewBYHongBaoDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
