/*
 * Shows game tasks in a bottom popup with two tabs (type 1 and 2), and lets the user start a task
 * or claim its reward. getData asks the view model for the current tab's list. Results come back
 * through gameTaskListLiveData into handleTaskResult, which caches each tab's list in
 * mVm.gameTaskMap and fills the adapter. A tap on a row's button either dismisses the popup and
 * calls a navigation callback, or requests the reward, whose result reaches onTakeResult. The
 * flags needRefreshOnShow and needReloadType1/2 decide whether showing the popup or switching tab
 * fetches again or reuses the cache.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogGameTaskBinding
import com.garrilix.answer.mvvm.ui.adapter.GameTaskAdapter
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.ApiResource
import com.garrilix.common.network.Reloadable
import com.garrilix.common.network.Status
import com.garrilix.common.utils.FastClickUtils
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DensityUtils
import unnamed.EventTracker

@SuppressLint("ViewConstructor")
class GameTaskDialog constructor(
    mContext: Context,
    private val mVm: AnswerHomeViewModel,
    private val goAnswerListener: () -> Unit,
    private val goAnswerWithdraw: () -> Unit,
    private val takeSuccessListener: (Boolean) -> Unit,
    private val goSignInListener: () -> Unit
) : BottomPopupView(mContext), Reloadable {
    private var dataBinding: DialogGameTaskBinding? = null
    private val gameTaskAdapter by lazy { GameTaskAdapter() }
    /**
     * Set together with selectedPosition when a claimable row is tapped, and read back in
     * onTakeResult to update that same row.
     */
    private var selectedTask: GameTaskBean.Result.TaskItemBean? = null

    private var needRefreshOnShow: Boolean = true
    // 切换到对应标签时需重新加载
    private var needReloadType1: Boolean = false
    private var needReloadType2: Boolean = false
    /**
     * Stays -1 until a row with status 1 is tapped.
     */
    private var selectedPosition: Int = -1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_task
    }

    /**
     * Reloading just requests the current tab again.
     */
    override fun reload() {
        getData()
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding = DataBindingUtil.bind(popupImplView)
        dataBinding?.apply {
            dialog = this@GameTaskDialog
            // The tab number lives on the binding, so the layout and getData read the same value.
            type = 1
            viewModel = mVm
            tabClickHandler = TabClickHandler()

            refreshLayout.setOnRefreshListener {
                getData()
                // Forces the spinner off after 4000 ms even if no result arrives; handleTaskResult
                // clears it sooner when any result comes in.
                root.postDelayed({
                    refreshLayout.isRefreshing = false
                }, 4000L)
            }
        }
        initRecyclerView()
        observeViewModel()
        getData()
    }

    private fun getData() {
        mVm.loadGameTaskList(dataBinding?.type.toString())
    }

    // 有未完成任务时刷新当前列表，并标记另一标签需重新加载
    override fun onShow() {
        super.onShow()

        // Any unfinished row on the current tab makes this show fetch again.
        val list = gameTaskAdapter.data.filter { it.status == 0 } //还有任务没完成
        if (list.isNotEmpty()) {
            needRefreshOnShow = true
        }
        if (needRefreshOnShow) {
            needRefreshOnShow = false
            getData()
        }

        // If the binding is null its type is null, so otherType becomes 2.
        val otherType = if (dataBinding?.type == 1) 2 else 1
        if (mVm.gameTaskMap.isNotEmpty()) {
            // The other tab is marked stale only when its cached list still has unfinished tasks,
            // so the next switch fetches it instead of reusing the cache.
            val nextList = mVm.gameTaskMap[otherType]?.filter { it.status == 0 }
            if (!nextList.isNullOrEmpty()) {
                if (otherType == 1) {
                    needReloadType1 = true
                } else {
                    needReloadType2 = true
                }
            }
        }
    }

    private fun observeViewModel() {
        /**
         * 接口回调相关
         */
        mVm.gameTaskListLiveData.observe(this, Observer {
            handleTaskResult(it)
        })

        /**
         * 领取奖励结果
         */
        mVm.gameTaskResultLiveData.observe(this, Observer {
            onTakeResult(it)
        })
    }

    /**
     * 领取结果相关
     * 回调后刷新当前列表
     */
    private fun onTakeResult(result: GameTaskResultBean.Result?) {
        // A null result is skipped, including the null posted below after a claim.
        result?.let {
            // 本地标记为已领取
            selectedTask?.status = 2
            // Keeps the cached list in step with the adapter, so switching tabs away and back
            // still shows the row as claimed.
            mVm.gameTaskMap[dataBinding?.type]?.get(selectedPosition)?.status = 2
            gameTaskAdapter.setData(selectedPosition, selectedTask!!)

            // Clears the value so LiveData doesn't hand the same reward to an observer attached
            // later.
            mVm.gameTaskResultLiveData.value = null
            ToastUtils.showToast("恭喜您领了${it.red}元")

            // If any row still waits to be claimed, the popup stays open and the callback gets
            // false; otherwise the popup closes and the callback gets true.
            val list = gameTaskAdapter.data.filter { it.status == 1 } //还有任务没领取
            if (list.isNotEmpty()) {
                takeSuccessListener(false)
            } else {
                dismiss()
                takeSuccessListener(true)
            }
        }
    }

    private fun onTaskItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Throttles repeated taps.
        if (!FastClickUtils.isClickAllowed()) return
        val item = gameTaskAdapter.getItem(position)
        if (view.id == R.id.stv_btn) {
            when (item.status) {
                0 -> {
                    when (item.type) {
                        // Types 2, 4 and 7 open answering, 8 opens withdrawal and 1 opens sign-in;
                        // other types do nothing.
                        2, 4, 7 -> {
                            dismiss()
                            goAnswerListener()
                        }
                        8 -> {
                            dismiss()
                            goAnswerWithdraw()
                        }
                        1 -> {
                            dismiss()
                            // Sign-in can change task state, so the next onShow fetches again.
                            needRefreshOnShow = true
                            goSignInListener()
                        }
                    }
                }
                1 -> {
                    // Remembered because onTakeResult needs the row to update once the reward
                    // result arrives.
                    selectedTask = gameTaskAdapter.getItem(position)
                    selectedPosition = position
                    EventTracker.getInstance().trackEvent(
                        JlApp.context,
                        "cgtasklist_dlqbutton_click"
                    )
                    mVm.receiveGameTaskReward(selectedTask?.id.toString())
                }
                else -> {
                }
            }
        }
    }

    private fun initRecyclerView() {
        dataBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = gameTaskAdapter
            // Puts 8dp of spacing between rows.
            addItemDecoration(LinearSpacingItemDecoration(DensityUtils.dp2px(8), 0, false))
        }

        gameTaskAdapter.addChildClickViewIds(R.id.stv_btn)
        gameTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            onTaskItemClick(adapter, view, position)
        }
    }

    /**
     * Bound to the layout as tabClickHandler, so tab taps call showTab.
     */
    inner class TabClickHandler {
        fun onTab2Click() {
            showTab(2)
        }

        fun onTab1Click() {
            showTab(1)
        }
    }

    private fun showTab(tab: Int) {
        // Tapping the tab that is already shown does nothing.
        if (dataBinding?.type == tab) return
        dataBinding?.type = tab

        // A stale tab is fetched again and both flags are cleared. For example, if onShow set
        // needReloadType2, tapping tab 2 fetches and also resets needReloadType1.
        if ((tab == 1 && needReloadType1) || (tab == 2 && needReloadType2)) {
            needReloadType1 = false
            needReloadType2 = false
            getData()
            return
        }

        mVm.gameTaskMap[tab]?.let {
            if (it.isNotEmpty()) {
                // The cached list is posted through the LiveData, so it passes through
                // handleTaskResult just like a network result.
                mVm.gameTaskListLiveData.value = ApiResource.success(GameTaskBean.Result(it))
                return
            }
        }

        //数据未加载
        dataBinding?.recyclerView?.gone()
        // Hides the list until this tab's data arrives.
        getData()
    }

    private fun handleTaskResult(resource: ApiResource<GameTaskBean.Result>) {
        dataBinding?.run {
            // The resource is also stored on the binding, so the layout can show its own load
            // states.
            refreshLayout.isRefreshing = false
            result = resource
        }

        when (resource.status) {
            Status.SUCCESS -> {
                dataBinding?.recyclerView?.visible()
                val taskList = resource.data?.taskList
                // Caches under the current tab. A null list is stored as empty, which showTab
                // treats as not loaded.
                mVm.gameTaskMap[dataBinding?.type ?: 1] = taskList.orEmpty()
                gameTaskAdapter.setList(resource.data?.taskList)
            }

            Status.EMPTY -> {
                // On an empty response, the cached list for the tab is shown if there is one;
                // otherwise the adapter keeps its current rows.
                val cachedTasks = mVm.gameTaskMap[dataBinding?.type]
                if (!cachedTasks.isNullOrEmpty()) {
                    gameTaskAdapter.setList(cachedTasks)
                    dataBinding?.recyclerView?.visible()
                }
            }

            else -> {}
        }
    }

}
