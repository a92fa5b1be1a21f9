/*
 * Hosts the walk home page. onCreate builds HomePresenter and NewHomeStepView, attaches one to the
 * other, and every lifecycle call is then passed on to the view. The activity is the view's
 * HomeListener, so taps arrive here and become presenter requests or dialogs. EventBus events
 * arrive on the main thread between register in onCreate and unregister in onDestroy. The gold the
 * presenter stores in SpUtils is read back here to fill the reward dialog.
 */
package com.garrilix.walk.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.dialog.NewLmkGoldResultDialogFragment
import com.garrilix.walk.dialog.NewLmkHongbaoDialogFragment
import com.garrilix.walk.dialogk.KNewTxSuccessDialog
import com.garrilix.walk.home.fragment.WallpaperListFragment
import com.garrilix.walk.home.presenter.HomePresenter
import com.garrilix.walk.home.view.NewHomeStepView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DoubleRewardListener
import unnamed.HomeListener
import unnamed.SpUtils
import unnamed.WithdrawCallback

/**
 * The walk module's home page: NewHomeStepView fed by HomePresenter, and the reward dialogs it
 * opens.
 */
class HomeActivity : AppCompatActivity(), HomeListener {

    /**
     * The presenter is not private because the header binder reaches it through this activity to
     * sign in and to take header task gold.
     */
    lateinit var presenter: HomePresenter
    private lateinit var stepView: NewHomeStepView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = HomePresenter()
        stepView = NewHomeStepView(this, presenter, this)
        // The presenter is attached before the view starts, so its answers have a view to go to.
        presenter.attach(stepView)
        stepView.onCreate(savedInstanceState)
        setContentView(stepView.getRootView())
        EventBus.getDefault().register(this)
    }

    override fun onStart() {
        super.onStart()
        stepView.onStart()
    }

    override fun onResume() {
        super.onResume()
        stepView.onShow()
    }

    override fun onPause() {
        stepView.onPause()
        super.onPause()
    }

    override fun onStop() {
        stepView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // EventBus is unregistered first and the presenter detached after the view. No event or
        // late answer then reaches a destroyed view, since the presenter skips calls when its view
        // is null.
        EventBus.getDefault().unregister(this)
        stepView.onDestroy()
        presenter.detach()
        super.onDestroy()
    }

    /** The floating red packet's video played: its gold. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardEvent(event: RewardEvent) {
        // Only rewards of type FLOAT_VIDEO are handled here, and their value goes to the presenter
        // as the task id.
        if (event.type == FLOAT_VIDEO) presenter.flowReward(event.value)
    }

    /** A reward's dialog closed: the page shows what changed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeEvent(event: RefreshHomeEvent) = reload()

    /** The thousand-yuan entry opens the thousand-yuan answer page. */
    override fun onThousandsClick() {
        startActivity(Intent(this, AnswerQYActivity::class.java))
    }

    override fun reload() = stepView.onAutoRefresh()

    override fun loadData() = presenter.loadHomeData()

    /** The reward's gold as a red packet in yuan (10000 gold a yuan), with the user's balance. */
    override fun onGoldFlow(gold: String?, isSign: Boolean) {
        // The stored gold string is divided by 10000, so "25000" gives 2.5. A missing or
        // unparsable value gives 0.0.
        val money = SpUtils.getString("KEY_USER_GOLD", "0").toDoubleOrNull()?.div(10000) ?: 0.0
        // The gold shown as yuan without trailing zeros: "3500" gives "0.35" and "10000" gives
        // "1". The result is null when gold is null or not a number.
        val hongbao = gold?.toBigDecimalOrNull()?.movePointLeft(4)?.stripTrailingZeros()?.toPlainString()
        NewLmkGoldResultDialogFragment.newInstance().apply {
            // The last argument tells the dialog whether it came from sign-in or from the floating
            // red packet.
            setData(GoldBean(hongbao = hongbao, money = hongbao, user_hongbao = money, user_money = money), 0, if (isSign) "签到弹窗" else "零门槛红包弹窗")
            setListener(object : DoubleRewardListener {
                // Doubling asks for the withdraw info, whose answer returns through the page's
                // onWithdrawMoneyInfo.
                override fun onDoubleReward(type: Int) = presenter.requestWithdrawInfo()
            })
        }.show(supportFragmentManager, "gold")
    }

    override fun onGoldSuccess(gold: String) {
        ToastUtils.showToast("+${gold}金币")
        // Posted so subscribers showing the gold can refresh it.
        EventBus.getDefault().post(GoldUpdateEvent())
    }

    override fun onWithdraw(info: HomeWithdrawMoneyInfo) {
        presenter.withdraw(info, object : WithdrawCallback {
            override fun onWithdrawResult(data: WithdrawResult?) {
                // A null result ends here, with no gold update and no dialog.
                data ?: return
                EventBus.getDefault().post(GoldUpdateEvent())
                XPopup.Builder(this@HomeActivity).asCustom(KNewTxSuccessDialog(this@HomeActivity, data) {}).show()
            }

            override fun onError(msg: String) = ToastUtils.showToast(msg)
        })
    }

    override fun onFloatClick() {
        // Opens the red-packet dialog with FLOAT_TASK as its source.
        NewLmkHongbaoDialogFragment.newInstance().showDialog(supportFragmentManager, "lmk", FLOAT_TASK, 0)
    }

    /** The tools' picture opens the wallpapers. */
    override fun onToolClick() {
        BaseReplaceFragmentActivity.start(WallpaperListFragment.newInstance(false), this)
    }

    companion object {
        private const val FLOAT_VIDEO = 23000
        private const val FLOAT_TASK = "float"

        /** The tab the page returns to; 0: the home tab. */
        var pendingTab = 0
    }
}
