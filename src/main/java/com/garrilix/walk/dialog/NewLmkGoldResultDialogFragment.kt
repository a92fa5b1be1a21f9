/*
 * Shows the result dialog after a red-envelope claim, with one action button whose image and
 * behaviour depend on the stored GoldBean. setData must be called before the view is built,
 * because it stores the bean, did, position and module type that initView and onClick read. Both
 * initView and onClick test the same three cases in the same order: user_money of at least 0.01,
 * then an empty did, then everything else. This keeps the button image in step with its action.
 * Each close path posts RefreshHomeEvent with the stored position, and a GoldUpdateEvent follows
 * 300 ms after setup.
 */
package com.garrilix.walk.dialog

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.walk.GoldCloseEvent
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.event.BindEventConstants
import com.garrilix.walk.R
import org.greenrobot.eventbus.EventBus
import unnamed.DoubleRewardListener
import unnamed.EventTracker
import unnamed.HandlerUtils
import unnamed.UiRunnable

/**
 * 零门槛红包领取成功弹窗
 */
class NewLmkGoldResultDialogFragment : BaseDialogFragment(), View.OnClickListener  {

    private var goldBean: GoldBean? = null

    private var money: String? = null
    private  var hongbao: String? = null
    private var position: Int = 0
    private var taskId: String? = null
    private var listener: DoubleRewardListener? = null

    /**
     * 关闭弹窗并刷新页面
     */
    private fun dismissWithRefresh() {
        super.closeDialog(true)
        EventBus.getDefault().post(RefreshHomeEvent(true, position))
    }

    /**
     * 领取翻倍奖励
     */
    private fun requestDoubleReward() {
        // Builds a reward-video request of type 23001 with taskId, the shared POSITION constant
        // and did, then hands it to requestRewardVideo.
        val rewardVideoParam = RewardVideoParam()
        rewardVideoParam.type = 23001
        rewardVideoParam.taskId = taskId
        rewardVideoParam.position = BindEventConstants.POSITION
        rewardVideoParam.did = did
        requestRewardVideo(rewardVideoParam)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.closeIv) {
            dismissWithRefresh()
            if (!TextUtils.isEmpty(module_type)) {
                EventBus.getDefault().post(module_type?.let { GoldCloseEvent(it, true) })
            }
        }
        if(id == R.id.doubleBtnIv) {
            // Elvis binds tighter than >=, so a missing bean or user_money counts as 0.0. For
            // example, user_money 0.005 fails this test and falls through to the did check.
            if (goldBean?.user_money ?: 0.0 >= 0.01) {
                //提现按钮
                listener?.onDoubleReward(1)
                dismissWithRefresh()
            }else if (TextUtils.isEmpty(did)) {
                // 默认按钮
                dismissWithRefresh()
                // The default case posts GoldCloseEvent only when module_type is non-empty, as the
                // close icon does.
                if (!TextUtils.isEmpty(module_type)) {
                    module_type?.let { GoldCloseEvent(it, true) }
                        ?.let { EventBus.getDefault().post(it) }
                }
            } else {
                //领取翻倍奖励按钮
                requestDoubleReward()
                // The double-reward request and its tracking event both go out before the dialog
                // closes.
                EventTracker.getInstance()
                        .trackEvent(activity, "count_click_lmk_hb_double")
                dismissWithRefresh()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hong_bao_gold
    }

    fun setData(bean: GoldBean, index: Int,type: String?) {
        // A did equal to the text "null" is stored as empty, which selects the default-button case
        // in both initView and onClick.
        this.did = if (bean.did == "null") "" else bean.did
        this.hongbao = "" + bean.hongbao
        this.money = "" + bean.money

        this.position = index
        goldBean =bean
        module_type = type
    }

    fun setListener(listener: DoubleRewardListener) {
        this.listener = listener
    }

    override fun initView(view: View) {
        // The 0.85 dim is applied only when the dialog and its window exist.
        if(dialog != null && dialog!!.window!=null) {
            dialog!!.window!!.setDimAmount(0.85f)
        }
        tag = "ShowGoldDialogFragment"

        val goldTv: TextView = view.findViewById(R.id.goldTv)
        val doubleBtnLay: View = view.findViewById(R.id.doubleBtnLay)
        val doubleBtnIv: View = view.findViewById(R.id.doubleBtnIv)
        val doubleRewardTv: TextView = view.findViewById(R.id.doubleRewardTv)
        val userGoldTv: TextView = view.findViewById(R.id.userGoldTv)
        closeIv = view.findViewById(R.id.closeIv)
        val userMoneyTv: TextView = view.findViewById(R.id.userMoneyTv)
        closeIv!!.setOnClickListener(this)
        doubleBtnIv.setOnClickListener(this)


        // For example, user_money 0.0 with a non-empty did reaches the else case, which shows the
        // double image and fanbei_text. The other two cases hide doubleRewardTv with INVISIBLE, so
        // it keeps its layout space.
        when {
            (goldBean?.user_money ?: 0.0) >= 0.01 -> { // 提现
                doubleBtnLay.animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)
                doubleBtnIv.setBackgroundResource(R.mipmap.hbpop_tx_btn)
                doubleRewardTv.visibility = View.INVISIBLE
            }
            TextUtils.isEmpty(did) -> { // 默认按钮
                doubleBtnLay.clearAnimation()
                doubleBtnIv.setBackgroundResource(R.mipmap.hbpop_default_btn)
                doubleRewardTv.visibility = View.INVISIBLE
            }
            else -> {   // 领取翻倍奖励
                doubleBtnLay.animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)
                doubleBtnIv.setBackgroundResource(R.mipmap.hbpop_double_btn)
                doubleRewardTv.visibility = View.VISIBLE
                doubleRewardTv.text = goldBean?.fanbei_text
            }
        }

        // An empty money shows the fixed amount "1"; otherwise hongbao fills the placeholder of
        // dialog_money.
        if (TextUtils.isEmpty(money)) {
            goldTv.text = Html.fromHtml(getString(R.string.dialog_money, "1"), Html.FROM_HTML_MODE_COMPACT)
        }else {
            goldTv.text = Html.fromHtml(getString(R.string.dialog_money, "$hongbao"), Html.FROM_HTML_MODE_COMPACT)
        }

        // Missing balances are shown as empty text.
        userGoldTv.text = goldBean?.user_hongbao?.toString() ?: ""
        userMoneyTv.text = getString(R.string.dialog_user_money, goldBean?.user_money?.toString() ?: "")

        // 延迟通知更新金币
        HandlerUtils.postDelayed(object : UiRunnable(){
            override fun run() {
                EventBus.getDefault().post(GoldUpdateEvent())
            }
        }, 300)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; its content comes from setData.
         */
        fun newInstance(): NewLmkGoldResultDialogFragment {
            val args = Bundle()
            val fragment = NewLmkGoldResultDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
