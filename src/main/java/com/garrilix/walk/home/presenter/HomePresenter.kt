/*
 * Sends the home page's requests and routes each answer to the attached NewHomeStepView, or to the
 * SignTaskView or callback passed in. Any answer that carries the user's gold writes it to SpUtils
 * first, so the stored gold is current before anything reacts. After detach, answers still store
 * the gold, but those meant for the view reach nothing.
 */
package com.garrilix.walk.home.presenter

import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.HomeBottomLine
import com.garrilix.common.bean.walk.HomeDataBean
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.walk.home.view.NewHomeStepView
import unnamed.RequestCallback
import unnamed.SignTaskView
import unnamed.SpUtils
import unnamed.UiState
import unnamed.WithdrawCallback

/**
 * The walk home page's requests: the home data made into the list of rows, the sign-in, the
 * header tasks' and the floating red packet's gold, and withdrawals. The user's gold that an
 * answer carries is kept in SpUtils (KEY_USER_GOLD), where the page reads it.
 */
class HomePresenter {
    private var view: NewHomeStepView? = null

    fun attach(view: NewHomeStepView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun loadHomeData() {
        UiState().homeData(RequestCallback({ data ->
            data?.user?.gold?.let { SpUtils.putString(KEY_GOLD, it) }
            // A null answer still calls showUserInfo, with null, while the task list is updated
            // only when data exists.
            view?.showUserInfo(data?.let(::rows))
            data?.let { view?.updateTaskList(it.header_tasks) }
        }, { view?.onLoadError(it.errMsg) }))
    }

    /** The header first, then the rows the data holds, in the page's order. */
    private fun rows(data: HomeDataBean): List<Any?> {
        // The header row always comes first and holds the user, the header tasks and the sign-in
        // data for NewMainStepItemViewBinder.
        val rows = mutableListOf<Any?>(NewHomeMainUserInfo(data.user, data.header_tasks, data.sign_in))
        // Absent sections are dropped: with only a banner and a lottery, the rows run header,
        // banner, lottery, divider.
        rows.addAll(listOfNotNull(data.banner, data.single_task, data.double_task, data.lottery, data.image_task, data.tool_image))
        // The divider and the bottom line are always added, so even empty data gives three rows:
        // header, divider and bottom line.
        rows += HomeMeDivider()
        data.video_task?.let { rows += VideoTaskInfo(it) }
        data.atm_task?.let { rows += it }
        data.task_title?.let { rows += HomeTaskCategoryTitle(it) }
        // Tasks join the list as they are; a null list adds nothing.
        rows.addAll(data.tasks.orEmpty())
        rows += HomeBottomLine(true)
        return rows
    }

    /** Signs in on [day]; its gold goes to the page's onSignReward. */
    fun signIn(day: Int) {
        UiState().signIn(day, RequestCallback({ reward ->
            reward ?: return@RequestCallback
            SpUtils.putString(KEY_GOLD, reward.user_gold)
            view?.onSignReward(reward)
        }, { view?.onError(it.errMsg.orEmpty()) }))
    }

    /** Takes the gold of the header task [taskId]. */
    fun receiveHeaderTask(taskId: String, taskView: SignTaskView) {
        UiState().headerTaskReward(taskId, RequestCallback({ reward ->
            reward ?: return@RequestCallback
            SpUtils.putString(KEY_GOLD, reward.user_gold)
            // A gold string that is missing or not a number shows as 0.
            taskView.onGoldResult(GoldBean(gold = reward.gold?.toIntOrNull() ?: 0), "ok")
        }, { taskView.onError(it.errMsg.orEmpty()) }))
    }

    /** The floating red packet's gold, once its reward video of [taskId] played. */
    fun flowReward(taskId: String) {
        UiState().flowReward(taskId, RequestCallback({ reward ->
            reward ?: return@RequestCallback
            SpUtils.putString(KEY_GOLD, reward.user_gold)
            view?.onFlowReward(reward)
        }, { view?.onError(it.errMsg.orEmpty()) }))
    }

    /** What the user can take out now, to the page's onWithdrawMoneyInfo. */
    fun requestWithdrawInfo() {
        UiState().withdrawInfo(RequestCallback({ info ->
            info?.let { view?.onWithdrawMoneyInfo(it) }
        }, { view?.onError(it.errMsg.orEmpty()) }))
    }

    fun withdraw(info: HomeWithdrawMoneyInfo, callback: WithdrawCallback) {
        UiState().withdraw(info, RequestCallback({ result ->
            result?.user_gold?.let { SpUtils.putString(KEY_GOLD, it) }
            callback.onWithdrawResult(result)
        }, { callback.onError(it.errMsg.orEmpty()) }))
    }

    private companion object {
        const val KEY_GOLD = "KEY_USER_GOLD"
    }
}
