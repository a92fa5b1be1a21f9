/*
 * Builds and drives the home screen's pull-to-refresh task list. onCreate inflates the layout,
 * wires a multi-type adapter to a RecyclerView and asks HomePresenter for data, and the results
 * come back through showUserInfo or onLoadError. showUserInfo copies new items into dataList,
 * which is also the adapter's item list. It then starts up to three CountdownTimer instances whose
 * ticks decrement counters inside those items and refresh the matching rows by index. The header
 * row at position 0 is a NewHomeMainUserInfo that EventBus subscribers, touch handling and
 * updateTaskList change in place before calling notifyItemChanged(0), and onDestroy unregisters
 * from EventBus and stops the timers.
 */
package com.garrilix.walk.home.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.ATMTaskInfo
import com.garrilix.common.bean.walk.HomeBottomLine
import com.garrilix.common.bean.walk.FlowRewardBean
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.HomeGuideEvent
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeShowListTitleEvent
import com.garrilix.common.bean.walk.HomeSignTask
import com.garrilix.common.bean.walk.HomeSingleImageTask
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.NewHomeDoubleTask
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.NewHomeSingleTask
import com.garrilix.common.bean.walk.SignRewardBean
import com.garrilix.common.bean.walk.TabConfigEvent
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.common.event.BindEventConstants
import com.garrilix.common.utils.FastClickUtils
import com.garrilix.common.widget.PullRefreshLayout
import com.garrilix.common.widget.XLinearLayoutManager
import com.garrilix.walk.R
import com.garrilix.walk.guide.GuideHomeHelper
import com.garrilix.walk.guide.GuideMainUtils
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.presenter.HomePresenter
import com.garrilix.walk.home.view.binder.AtmTaskInfoBinder
import com.garrilix.walk.home.view.binder.HomeDividerBinder
import com.garrilix.walk.home.view.binder.HomeImageTaskBinder
import com.garrilix.walk.home.view.binder.HomeLotteryTaskBinder
import com.garrilix.walk.home.view.binder.HomeSingleImageTaskBinder
import com.garrilix.walk.home.view.binder.HomeTaskCategoryTitleBinder
import com.garrilix.walk.home.view.binder.HomeTaskListBinder
import com.garrilix.walk.home.view.binder.HomeToolImageTaskBinder
import com.garrilix.walk.home.view.binder.NewHomeDoubleTaskBinder
import com.garrilix.walk.home.view.binder.NewHomeFlowBottomBinder
import com.garrilix.walk.home.view.binder.NewHomeSingleTaskBinder
import com.garrilix.walk.home.view.binder.NewMainStepItemViewBinder
import com.garrilix.walk.home.view.binder.VideoTaskInfoBinder
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import com.garrilix.walk.utils.CountdownTimer
import com.garrilix.walk.widget.FloatingWidget
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppLogger
import unnamed.BaseView
import unnamed.EventTracker
import unnamed.HomeListener
import unnamed.NumberUtils
import unnamed.SignTaskView
import unnamed.SpUtils
import unnamed.ViewClickUtils
import java.util.ArrayList

/**
 * 功能描述：主页
 */
class NewHomeStepView(
    private val mContext: Activity,
    private val mPresenter: HomePresenter,
    private val mListener: HomeListener
) : PullRefreshLayout.OnRefreshListener, BaseView, SignTaskView, View.OnTouchListener {

    /** 对应 new_home_step_view.xml 根布局 */
    private var rootLayout: RelativeLayout? = null

    /**
     * These views are looked up from rootLayout in initView, so they stay null until onCreate has
     * run, and the safe calls below tolerate that.
     */
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var loadingBar: ProgressBar? = null
    private var pullRefreshLayout: PullRefreshLayout? = null
    private var animationLayout: LinearLayout? = null

    /** 多类型列表 */
    private var adapter: MultiTypeAdapter? = null

    /** 布局管理 */
    private var layoutManager: XLinearLayoutManager? = null
    /**
     * Floating icon whose image comes from pfhb_icon in showUserInfo; it is stopped when that URL
     * is empty and by stopFloating.
     */
    private var floatingWidget: FloatingWidget? = null

    /**
     * Set false after a successful load and true after a failed one, and cleared again by
     * resetLoadState.
     */
    private var isLoading = false

    /**
     * Header item taken from the first element of a successful load; it keeps its earlier value
     * when a later result does not start with a NewHomeMainUserInfo.
     */
    private var userInfo: NewHomeMainUserInfo? = null
    private var thousandsYuanWidget: FloatingWidget? = null
    private val tag = "HomeStepView"
    /**
     * Same list object as adapter.items, so an index here is an adapter position; the timers
     * change its items in place and notify rows by that index.
     */
    private val dataList: MutableList<Any?> = mutableListOf<Any?>()
    /**
     * Separate timers for video rows, task rows and the header counters (hbTimer is declared
     * further down); each is stopped only in onDestroy.
     */
    private val videoTimer = CountdownTimer()
    private val taskTimer = CountdownTimer()

    /**
     * 功能描述: 初始化
     */
    @SuppressLint("InflateParams")
    fun onCreate(savedInstanceState: Bundle?) {
        // Registered before any data arrives so that gold and guide events reach the subscribers
        // below; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // Inflated with no parent; initView dereferences rootLayout with !!, so this must run
        // first.
        rootLayout = LayoutInflater.from(mContext).inflate(R.layout.new_home_step_view, null) as RelativeLayout
        initView()
        SpUtils.putInt("KEY_TO_MAIN_ACTIVITY", 1)
        FastClickUtils.reset()
        AppLogger.log(
            tag,
            "loadPageData--onCreate"
        )
        requestInitialData()
    }

    /**
     * 功能描述: 请求数据
     */
    private fun requestInitialData() {
        // Resets the header binder's stored position to -1 before the first load; onAutoRefresh
        // does the same, while onRefresh does not.
        NewMainStepItemViewBinder.resetPosition(-1)
        mPresenter.loadHomeData()
    }

    /**
     * 功能描述: 初始化UI
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // One binder per item class, so the class of each element in dataList selects its row
        // layout, and a new item type needs a register call here.
        adapter = MultiTypeAdapter().apply {
            register(
                NewHomeMainUserInfo::class.java,
                NewMainStepItemViewBinder(mContext, this@NewHomeStepView)
            )
            register(
                HomeSingleImageTask::class.java,
                HomeSingleImageTaskBinder()
            )
            register(
                NewHomeSingleTask::class.java,
                NewHomeSingleTaskBinder()
            )
            // The double-task binder takes a FragmentActivity, so that item type is registered
            // only when the host activity is one.
            if (mContext is FragmentActivity) {
                register(
                    NewHomeDoubleTask::class.java,
                    NewHomeDoubleTaskBinder(mContext)
                )
            }
            register(HomeLotteryTask::class.java, HomeLotteryTaskBinder())
            register(HomeImageTask::class.java, HomeImageTaskBinder())
            // Tool image clicks are routed through onToolImageClick and on to
            // HomeListener.onToolClick.
            register(
                HomeToolImageTask::class.java,
                HomeToolImageTaskBinder { onToolImageClick() })
            register(HomeMeDivider::class.java, HomeDividerBinder())
            register(HomeBottomLine::class.java, NewHomeFlowBottomBinder())
            register(HomeTaskCategoryTitle::class.java, HomeTaskCategoryTitleBinder())
            register(VideoTaskInfo::class.java, VideoTaskInfoBinder())
            register(ATMTaskInfo::class.java, AtmTaskInfoBinder())
            register(
                HomeTask.DataBean.ListBean::class.java,
                HomeTaskListBinder(BindEventConstants.taskClick)
            )
        }

        // All ids come from new_home_step_view, and every lookup relies on rootLayout already
        // being inflated.
        recyclerView = rootLayout!!.findViewById<RecyclerView>(R.id.recycler_view)
        emptyView = rootLayout!!.findViewById(R.id.empty_view)
        loadingBar =
            rootLayout!!.findViewById(R.id.loading_bar)
        pullRefreshLayout =
            rootLayout!!.findViewById(R.id.pull_refresh_layout)
        animationLayout =
            rootLayout!!.findViewById(R.id.animationLay)

        layoutManager = XLinearLayoutManager(mContext)
        layoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = layoutManager
        // With no item animator, the once-per-tick notifyItemChanged calls from the timers rebind
        // rows without change animations.
        recyclerView?.itemAnimator = null
        recyclerView?.adapter = adapter


        // onTouch only clears the header's guide flag and returns false, so list scrolling still
        // receives every touch.
        recyclerView?.setOnTouchListener(this)
        // Taps on the empty view go through onEmptyViewClick, which throttles them before
        // refreshing.
        emptyView?.setOnClickListener { v: View ->
            onEmptyViewClick(
                v
            )
        }
        pullRefreshLayout?.setOnRefreshListener(this)

        floatingWidget = rootLayout!!.findViewById(R.id.floatingWidget)
        floatingWidget?.setOnClickListener { v -> onFloatingClick(v) }
        animationLayout?.setOnClickListener { v -> onCashEnvelopeClick(v) }


        // 1000元红包入口点击埋点
        thousandsYuanWidget = rootLayout?.findViewById(R.id.fw_thousands_yuan_pass)
        // The tap is logged as a tracking event before it is handed to HomeListener.
        thousandsYuanWidget?.let {
            ViewClickUtils.click(it) {
                EventTracker.getInstance()
                    .trackEvent(JlApp.context, "homepg_1000yuanicon_click")
                mListener.onThousandsClick()
            }
        }
    }

    /**
     * 功能描述: 刷新数据
     */
    fun reloadData() {
        // Delegates to HomeListener rather than to the presenter, unlike onRefresh and
        // onAutoRefresh.
        mListener.reload()
    }

    /**
     * 功能描述: 监听用户金币值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoldUpdateEvent(event: GoldUpdateEvent?) {
        if (event != null) {
            if (dataList.isNotEmpty()) {
                // The new gold value is read from the KEY_USER_GOLD preference, not from the
                // event, and is applied only when the first row is the header item.
                val dataBean = dataList[0]
                if (dataBean is NewHomeMainUserInfo) {
                    dataBean.data?.gold =
                        NumberUtils.toGold(SpUtils.getString("KEY_USER_GOLD", "0"))
                    // 刷新头部
                    adapter?.notifyItemChanged(0)
                }
            }
        }
    }

    /**
     * 功能描述: 引导事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideEvent(event: HomeGuideEvent?) {
        if (event == null) {
            return
        }
        // Only the start of the money force-withdraw guide is handled; it scrolls the list back to
        // the header at position 0.
        if (event.position == GuideMainUtils.getGuidePosition(GuideMainUtils.GuideType.MONEY_FORCE_WITHDRAW_GUIDE)) {
            if (event.status == HomeGuideEvent.Status.START) {
                recyclerView?.layoutManager?.scrollToPosition(0)
            }
        }
    }


    override fun onRefresh() {
        // Posts a TabConfigEvent for other subscribers before asking the presenter for home data.
        EventBus.getDefault().post(TabConfigEvent())
        AppLogger.log(
            tag,
            "loadPageData--onRefresh"
        )
        mPresenter.loadHomeData()
    }

    fun getRootView(): View? {
        return rootLayout
    }

    override fun onPageLoad() {
        mListener.loadData()
    }

    /**
     * 功能描述: 触摸列表时隐藏头部引导
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        //点击首页列表之后
        val dataBean = getUserInfo()?.data
        // The first touch after the hint is enabled hides it; later touches find the flag false
        // and change nothing.
        if (dataBean != null && dataBean.isShowGuideLmk) {
            dataBean.isShowGuideLmk = false
            adapter?.notifyItemChanged(0)
        }
        return false
    }


    /**
     * 功能描述: 更新头部任务列表
     */
    fun updateTaskList(value: List<MainHeaderTaskBean?>?) {
        if (getUserInfo() != null) {
            getUserInfo()!!.taskBeanList = value
        }

        // Returns when there is no header item or the new list is null, so no refresh or timer
        // start happens.
        if (getUserInfo()?.taskBeanList == null) return

        //手动刷新头部
        adapter!!.notifyItemChanged(0)

        //判断任务中是否有任务延时，有则重新执行计时任务
        for (task in getUserInfo()?.taskBeanList!!) {
            // Any task with more than one unit left starts the header timer; for example, times 5
            // starts it while times 1 does not.
            if (task != null && task.times > 1) {
                startHbTime()
                break
            }
        }
    }

    /**
     * 功能描述: 获取用户信息
     */
    fun getUserInfo(): NewHomeMainUserInfo? {
        return userInfo
    }

    /**
     * 功能描述: 请求加载数据 成功
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showUserInfo(newData: List<Any?>?) {
        AppLogger.log(tag, "showUserInfo----")
        // Loading and refresh indicators are cleared first, so they end even on the early returns
        // below.
        hideLoading()
        isLoading = false
        if (pullRefreshLayout != null) {
            pullRefreshLayout!!.setRefreshing(false)
        }
        if (adapter != null) {
            if (newData == null || newData.isEmpty()) {
                // An empty result keeps the current rows and shows the empty view only when the
                // adapter holds nothing.
                if (adapter!!.items.isEmpty()) {
                    showEmptyView()
                }
                return
            }
            // A result is accepted only when its first element is the header item; otherwise the
            // empty view is shown and dataList is left unchanged.
            if (newData[0] is NewHomeMainUserInfo) {
                userInfo = newData[0] as NewHomeMainUserInfo
                // A header without data counts as empty and returns before dataList is replaced,
                // skipping the guide check at the end.
                if (getUserInfo()!!.data == null) {
                    showEmptyView()
                    return
                }
                if (floatingWidget != null && !isActivityDestroyed()) {
                    val floatUrl = getUserInfo()!!.data!!.pfhb_icon
                    AppLogger.log(tag, "floatUrl = $floatUrl")
                    if (TextUtils.isEmpty(floatUrl)) {
                        floatingWidget!!.stop()
                        AppLogger.log(tag, "floatingWidget stop ")
                    } else {
                        // Starts the floating icon with the loaded image, falls back to a bundled
                        // drawable on error, and sets its visibility state to GONE before start.
                        floatingWidget!!.init()
                        Glide.with(JlApp.context).load(floatUrl).error(R.mipmap.home_icon_piao).into(
                            floatingWidget!!
                        )
                        floatingWidget!!.bindActivity(mContext)
                        floatingWidget!!.setVisibilityState(View.GONE)
                        floatingWidget!!.start()
                        AppLogger.log(tag, "floatingWidget start ")
                    }
                }
                if (!isActivityDestroyed() && thousandsYuanWidget != null) {
                    val pfhbUrl = getUserInfo()!!.data!!.cgpfrk_icon
                    if (TextUtils.isEmpty(pfhbUrl)) {
                        thousandsYuanWidget?.stop()
                    } else {
                        EventTracker.getInstance()
                            .trackEvent(JlApp.context, "homepg_1000yuanicon_show")
                        // The show event is tracked now, but the widget is set up 800 ms later in
                        // showThousandsYuanWidget, which checks the field for null again.
                        rootLayout?.postDelayed({ showThousandsYuanWidget(pfhbUrl) }, 800)
                    }
                }

                //检测视频任务是否需要执行计时
                for (i in 1 until newData.size) {
                    // Starting at index 1 skips the header; only the first VideoTaskInfo is
                    // examined, and the video timer starts when its remain_time is above 1.
                    val item = newData[i]
                    if (item !is VideoTaskInfo) {
                        continue
                    }
                    if ((item.data?.remain_time ?: 0) > 1) {
                        startTime()
                    }
                    break
                }

                // 检测任务列表是否需要执行计时器，及时开启
                var isTaskColdTime = false  //列表中是否存在任务
                // The flag becomes true when any task row exists, and the first row with countdown
                // above 1 also starts the task timer. For [header, task(countdown 0),
                // task(countdown 5)], the first task sets the flag, and the second starts the
                // timer and ends the loop.
                for (i in 1 until newData.size) {
                    val item = newData[i]
                    if (item !is HomeTask.DataBean.ListBean) {
                        continue
                    }
                    if (item.countdown > 1) {
                        startTaskTime()
                        isTaskColdTime = true
                        break
                    }
                    isTaskColdTime = true
                }
                // Tells subscribers whether this result contains any task rows.
                EventBus.getDefault().post(HomeShowListTitleEvent(isTaskColdTime))

                //百元红包动画显示
                animationLayout?.let {
                    // The hundred-yuan animation entry follows the isBaiyuan_guide flag of each
                    // load.
                    if (!getUserInfo()!!.data!!.isBaiyuan_guide) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                    }
                }

                hideEmptyView()
                // Replaces the contents of the shared list rather than the list object, so
                // dataList and adapter.items stay the same instance that the timers walk.
                dataList.clear()
                dataList.addAll(newData)
                adapter?.items = dataList
                adapter?.notifyDataSetChanged()

                //检测是否需要倒计时
                if ((getUserInfo()?.data?.yundong_red_time ?: 0) > 1) {
                    // The header timer starts only when yundong_red_time is above 1, so a value of
                    // 1 leaves it stopped.
                    startHbTime()
                }
            } else {
                showEmptyView()
            }
        }

        //检测是否显示引导层
        GuideHomeHelper.getInstance(mContext).startGuide()
        // Runs after every call that does not return early, including when adapter is null.
        AppLogger.logInfo(
            tag,
            "GuideMainUtils.isGuideShowing()==" + GuideMainUtils.isGuideShowing() + ",GuideHomeHelper.isNeedShowHomeGuide()==" + GuideHomeHelper.isNeedShowHomeGuide()
        )
        // The header's guide hint is enabled only when no main guide is showing and no home guide
        // is pending, and row 0 is refreshed to apply it.
        getUserInfo()?.let {
            it.data?.isShowGuideLmk =
                !GuideMainUtils.isGuideShowing() && !GuideHomeHelper.isNeedShowHomeGuide()
        }
        adapter?.notifyItemChanged(0)

    }

    /**
     * 功能描述: 显示1000元红包引导
     */
    private fun showThousandsYuanWidget(pfhbUrl: String?) {
        // Repeats the floating icon start sequence for the thousand-yuan entry, using its own
        // fallback drawable.
        if (thousandsYuanWidget == null) {
            return
        }
        thousandsYuanWidget!!.init()
        Glide.with(JlApp.context).load(pfhbUrl).error(R.mipmap.home_float_thousands_pass).into(
            thousandsYuanWidget!!
        )
        thousandsYuanWidget!!.bindActivity(mContext)
        thousandsYuanWidget!!.setVisibilityState(View.GONE)
        thousandsYuanWidget!!.start()
    }

    /**
     * 功能描述: 请求加载数据 失败
     */
    fun onLoadError(msg: String?) {
        AppLogger.logInfo(
            tag,
            msg
        )
        // Marks the failed load for resetLoadState and resets HomeActivity.pendingTab to 0.
        isLoading = true
        hideLoading()
        HomeActivity.pendingTab = 0
        if (pullRefreshLayout != null) {
            pullRefreshLayout!!.setRefreshing(false)
        }
        if (adapter != null) {
            // Existing rows stay on screen after a failure; the empty view appears only when
            // nothing was loaded before.
            if (adapter!!.items.isEmpty()) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
        }
    }

    /**
     * 功能描述: 签到返回数据
     */
    fun onSignReward(rewardBean: SignRewardBean) {
        AppLogger.logInfo("NewUserToAds ", "---签到获得奖励，金币弹窗---")
        // Sign rewards pass true as the second argument to onGoldFlow, while flow rewards in
        // onFlowReward pass false.
        mListener.onGoldFlow(rewardBean.gold, true)
    }

    /**
     * 功能描述: 销毁，停止所有计时
     */
    fun onDestroy() {
        // Unregisters from EventBus and stops the video, header and task timers.
        EventBus.getDefault().unregister(this)
        stopVideoTimer()
        stopHbTimer()
        stopTaskTimer()
    }

    private fun isActivityDestroyed(): Boolean {
        // Either flag blocks the widget setup in showUserInfo, where widgets are bound to this
        // activity.
        return mContext.isFinishing || mContext.isDestroyed
    }

    /**
     * 功能描述: 获取任务赚金币
     */
    override fun onGoldResult(goldBean: GoldBean, msg: String) {
        // Passes the gold amount on to the listener as a string.
        mListener.onGoldSuccess("" + goldBean.gold)
    }

    override fun onSignTask(task: HomeSignTask?) {}
    override fun onError(errMsg: String) {
        AppLogger.log(
            tag,
            "errMsg = $errMsg"
        )
    }

    fun onStart() {}
    fun onStop() {}
    fun onShow() {}
    fun onHide() {}
    fun onPause() {}

    /**
     * 功能描述: 重置加载失败标记
     */
    fun resetLoadState() {
        // Only clears the flag and triggers no reload.
        if (isLoading) {
            isLoading = false
        }
    }

    /**
     * 功能描述: 关闭浮窗
     */
    fun stopFloating() {
        if (floatingWidget != null) {
            floatingWidget!!.stop()
        }
    }

    /**
     * 功能描述: 空布局-点击
     */
    private fun onEmptyViewClick(view: View) {
        // FastClickUtils throttles repeated taps before an auto refresh.
        if (FastClickUtils.isClickAllowed()) {
            onAutoRefresh()
        }
    }

    /**
     * 功能描述: 自动刷新数据
     */
    fun onAutoRefresh() {
        // Unlike onRefresh, this posts no TabConfigEvent but does reset the header binder position
        // and hide the empty view first.
        hideLoading()
        hideEmptyView()
        NewMainStepItemViewBinder.resetPosition(-1)
        AppLogger.log(
            tag,
            "loadPageData--onAutoRefresh"
        )
        mPresenter.loadHomeData()
    }

    /**
     * 功能描述: 显示空布局
     */
    private fun showEmptyView() {
        emptyView?.visibility = View.VISIBLE
    }

    /**
     * 功能描述: 隐藏空布局
     */
    private fun hideEmptyView() {
        emptyView?.visibility = View.GONE
    }

    /**
     * 功能描述: 隐藏加载框
     */
    private fun hideLoading() {
        loadingBar?.visibility = View.GONE
    }

    /**
     * 功能描述: 流量变现返回数据
     */
    fun onFlowReward(data: FlowRewardBean) {
        mListener.onGoldFlow(data.gold, false)
    }

    /**
     * 功能描述: 提现信息
     */
    fun onWithdrawMoneyInfo(withdrawMoneyInfo: HomeWithdrawMoneyInfo) {
        mListener.onWithdraw(withdrawMoneyInfo)
    }

    /**
     * 功能描述: 悬浮窗-点击
     */
    private fun onFloatingClick(view: View) {
        mListener.onFloatClick()
    }

    /**
     * 功能描述: 点击百元红包按钮
     */
    private fun onCashEnvelopeClick(view: View?) {
        // Opens CashRedEnvelopeActivity from the host activity without extras.
        val intent = Intent(
            mContext,
            CashRedEnvelopeActivity::class.java
        )
        mContext.startActivity(intent)
    }

    /**
     * 功能描述: 工具图标点击
     */
    private fun onToolImageClick() {
        notifyToolClick()
    }

    /**
     * 功能描述: 通知工具点击
     */
    private fun notifyToolClick() {
        mListener.onToolClick()
    }

    /**
     * 功能描述: 开始视频任务倒计时
     */
    private fun startTime() {
        // Each tick walks all rows and decrements every VideoTaskInfo remain_time above 0 by one,
        // refreshing that row, so 3 becomes 2, 1 and then 0 and stays there. Reaching 0 does not
        // stop the timer.
        videoTimer.start(0, 1100) {
            if (adapter == null || dataList.isEmpty()) {
                return@start
            }
            var i = 0
            val size = dataList.size
            while (i < size) {
                val item = dataList[i]
                if (item is VideoTaskInfo) {
                    var remainTime = item.data.remain_time
                    if (remainTime > 0) {
                        remainTime--
                        item.data.remain_time = remainTime
                        adapter!!.notifyItemChanged(i)
                    }
                }
                i++
            }
        }
    }

    /**
     * 功能描述: 停止倒计时
     */
    private fun stopVideoTimer() {
        videoTimer.stop()
    }

    /**
     * 功能描述: 停止任务倒计时
     */
    private fun stopTaskTimer() {
        taskTimer.stop()
    }

    /**
     * 功能描述: 开始任务倒计时
     */
    private fun startTaskTime() {
        // Each tick decrements every task row countdown above 0 by one and refreshes that row;
        // like the video timer, it keeps running after all counters reach 0.
        taskTimer.start(0, 1100) {
            if (adapter == null || dataList.isEmpty()) {
                return@start
            }

            for (i in dataList.indices) {
                val item = dataList[i]
                if (item is HomeTask.DataBean.ListBean) {
                    var countDownNum = item.countdown
                    if (countDownNum > 0) {
                        countDownNum -= 1
                        item.countdown = countDownNum
                        adapter!!.notifyItemChanged(i)
                    }
                }
            }

        }
    }


    /**
     * 功能描述: 停止红包倒计时
     */
    private fun stopHbTimer() {
        hbTimer.stop()
    }

    /**
     * Although declared below its first use, it is initialized with the other properties at
     * construction, so it exists before any method runs.
     */
    private val hbTimer = CountdownTimer()

    /**
     * 功能描述: 开始红包倒计时
     */
    private fun startHbTime() {
        // Header counters count down only while above 1, so they stop at 1 rather than 0; for
        // example, times 3 becomes 2 and then 1. A header row is refreshed when a task time or
        // yundong_red_time changed on this tick.
        hbTimer.start(0, 1100) {
            if (adapter == null || dataList.isEmpty()) {
                return@start
            }
            var isNeedNotify = false
            for (i in dataList.indices) {
                val item = dataList[i]
                if (item is NewHomeMainUserInfo) {
                    if (item.taskBeanList != null) {
                        for (task in item.taskBeanList!!) {
                            if (task != null) {
                                var num = task.times
                                if (num > 1) {
                                    num -= 1
                                    task.times = num
                                    isNeedNotify = true
                                }
                            }
                        }
                    }
                    if ((item.data?.yundong_red_time ?: 0) > 1) {
                        var time = item.data?.yundong_red_time ?: 0
                        if (time > 1) {
                            time--
                            item.data?.yundong_red_time = time
                            isNeedNotify = true
                        }
                    }
                    if (isNeedNotify) {
                        adapter!!.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * 功能描述: 定位到第几个引导（show）
     */
    fun scrollToGuide(value: Int, requestRefresh: Boolean) {
        // Guide 1 is shown only when requested. Any other guide is skipped once the
        // KEY_WALK_MAIN_GUIDE_IDIOM_7 preference is set, unless requestRefresh is true.
        if (value == 1) {
            if (!requestRefresh) {
                return
            }
        } else {
            val guideIsOk = SpUtils.getBoolean("KEY_WALK_MAIN_GUIDE_IDIOM_7", false)
            if (guideIsOk && !requestRefresh) {
                //看过引导了，不用再看了
                return
            }
        }

        recyclerView?.let {
            if (it.layoutManager != null) {
                // Jumps to the last item (index -1 when there are no items), and 350 ms later
                // showGuideAt looks up the view holders of the rows now laid out.
                it.layoutManager!!.scrollToPosition((adapter?.items?.size ?: 0) - 1)

                // 延迟显示引导
                recyclerView?.postDelayed({ showGuideAt(value) }, 350)
            }
        }

    }


    /**
     * 功能描述: 开始执行引导
     */
    private fun showGuideAt(value: Int) {
        recyclerView?.let {
            val startView = ArrayList<View>()
            var posData: HomeTask.DataBean.ListBean? = null
            // Collects, in adapter order, the item views of task rows that currently have a view
            // holder, and remembers the last task whose url ends with the given suffix.
            adapter?.items?.forEachIndexed { index, item ->
                if (item !is HomeTask.DataBean.ListBean) return@forEachIndexed
                if (item.url.endsWith("chengyu")) {
                    posData = item
                }
                it.findViewHolderForAdapterPosition(index)?.let { viewHolder ->
                    startView.add(viewHolder.itemView)
                }
            }
            if (startView.isEmpty()) {
                return
            }
            // value indexes the collected views, not adapter positions. With task rows at
            // positions 5, 6 and 7 bound, value 1 picks position 6, and a value past the end
            // returns without a guide.
            if (value > startView.size - 1) {
                return
            }
            // need_num of the remembered task, or 10 when none matched, is passed to the guide,
            // and mContext is cast to FragmentActivity here.
            GuideMainUtils.showHomeGuide(
                startView[value] as ViewGroup,
                mContext as FragmentActivity,
                value,
                posData?.need_num ?: 10
            )
        }
    }
}
