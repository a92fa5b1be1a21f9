/*
 * Drives the answer home screen from AnswerHomeViewModel. onCreate wires the title, the state line
 * and the buttons, and observes the home data and the dialogs' results before the first load.
 * Buttons either ask the view model for data or show dialogs; some dialogs are built lazily and
 * kept, while others are shown once and destroyed on dismiss. After a withdrawal the home data is
 * reloaded, and the success dialog's amount is the red packet before minus the red packet after,
 * with the earlier value held in withdrawnFrom between the two. Music is stopped and released when
 * the activity is destroyed.
 */
package com.garrilix.answer.mvvm.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garrilix.answer.R
import com.alipay.auth.AlipayAuth
import com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog
import com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog
import com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog
import com.garrilix.answer.mvvm.ui.dialog.SetupDialog
import com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import unnamed.AnswerSoundManager

/**
 * The thousand-yuan answer page: the answer home of AnswerHomeViewModel (lives, level, answers
 * right, red packet), the way to the answering, and the dialogs: sign-in, game tasks, withdrawal,
 * phone and settings.
 */
class AnswerQYActivity : AppCompatActivity() {

    /**
     * Set in onCreate before anything reads it; the lazy dialogs and gameTasks use it, so they
     * must not be built earlier.
     */
    private lateinit var viewModel: AnswerHomeViewModel

    /** The red packet before a withdrawal, until the reload after it. */
    private var withdrawnFrom: java.math.BigDecimal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer_qy)
        findViewById<TitleBar>(R.id.titleBar).setTitle("千元答题").setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()
        })
        viewModel = ViewModelProvider(this)[AnswerHomeViewModel::class.java]
        val state = findViewById<TextView>(R.id.stateTv)
        val home = findViewById<View>(R.id.homeLay)
        // The state line and the home layout are always opposite: SUCCESS shows the home, and
        // LOADING or ERROR shows the state line.
        viewModel.answerHomeLiveData.observe(this) { resource ->
            state.visibility = if (resource.status == Status.SUCCESS) View.GONE else View.VISIBLE
            home.visibility = if (resource.status == Status.SUCCESS) View.VISIBLE else View.GONE
            when (resource.status) {
                Status.LOADING -> state.text = "加载中…"
                // A SUCCESS with null data leaves the earlier values on screen.
                Status.SUCCESS -> resource.data?.let {
                    findViewById<TextView>(R.id.nameTv).text = it.nickname
                    findViewById<TextView>(R.id.livesTv).text = "剩余体力：${it.lives}"
                    findViewById<TextView>(R.id.levelTv).text = "第${it.level}关 · 已答对${it.right_num}题"
                    findViewById<TextView>(R.id.moneyTv).text = "红包：${it.money}元"
                }
                else -> state.text = "加载失败，点击重试"
            }
        }
        // Tapping the state line reloads only after an error; taps while loading are ignored.
        state.setOnClickListener { if (viewModel.answerHomeLiveData.value?.status == Status.ERROR) viewModel.loadAnswerHome() }
        findViewById<View>(R.id.startBtn).setOnClickListener { openAnswering() }
        findViewById<View>(R.id.signInBtn).setOnClickListener { viewModel.loadAnswerSignInList() }
        // tasks, withdrawWay, phone and setup are built on their first tap and reused after that.
        findViewById<View>(R.id.taskBtn).setOnClickListener { tasks.show() }
        findViewById<View>(R.id.withdrawBtn).setOnClickListener { withdrawWay.show() }
        findViewById<View>(R.id.phoneBtn).setOnClickListener { phone.show() }
        findViewById<View>(R.id.setupBtn).setOnClickListener { setup.show() }
        observeDialogs()
        viewModel.loadAnswerHome()
    }

    /** Shows a dialog made for one answer: it is done with once dismissed. */
    private fun show(popup: BasePopupView) = XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()

    /** The dialogs the page keeps and shows again: each hears the view model's answers once. */
    private val withdrawWay by lazy { XPopup.Builder(this).asCustom(SelectWithdrawWayDialog(this, viewModel)) as SelectWithdrawWayDialog }
    private val phone by lazy { XPopup.Builder(this).asCustom(SecurityVerificationDialog(this, viewModel)) }
    /**
     * music is declared below, but this lazy block runs only on first use, after construction has
     * already set music.
     */
    private val setup by lazy { XPopup.Builder(this).asCustom(SetupDialog(this, viewModel, music)) }
    /**
     * tasks wraps gameTasks, whose withdraw action shows the same kept withdrawWay dialog.
     */
    private val tasks by lazy { XPopup.Builder(this).asCustom(gameTasks()) }

    /**
     * The idiom fragment is hosted in an activity of its own, started from here.
     */
    private fun openAnswering() = BaseReplaceFragmentActivity.start(AnswerIdiomNewFragment(), this)

    /** The settings' music switch plays or pauses the answer music. */
    private val music = object : SetupDialog.MusicToggleListener {
        override fun onMusicEnabled() = AnswerSoundManager.playMusic()
        override fun onMusicDisabled() = AnswerSoundManager.pauseMusic()
    }

    /**
     * The dialog's four actions reuse the page's own paths: opening the answering, the kept
     * withdraw dialog, a home reload after a reward, and the sign-in list.
     */
    private fun gameTasks() = GameTaskDialog(
        this, viewModel,
        goAnswerListener = ::openAnswering,
        goAnswerWithdraw = { withdrawWay.show() },
        takeSuccessListener = { viewModel.loadAnswerHome() },
        goSignInListener = { viewModel.loadAnswerSignInList() }
    )

    /** What the dialogs' requests bring: the sign-in days, a signed day, Alipay's auth, a withdrawal, the phone. */
    private fun observeDialogs() {
        viewModel.answerSignInLiveData.observe(this) { days ->
            days ?: return@observe
            // Clearing the value at once makes each sign-in list open one dialog; otherwise an
            // observer added later, as after a rotation, would get the list again and show it
            // twice.
            viewModel.answerSignInLiveData.value = null
            // A status of "0" is skipped; any other status is sent to signIn with its day.
            show(AnswerQYSignInDialog(this, days.daily_gold) { status, day ->
                if (status != "0") viewModel.signIn(status, day)
            })
        }
        viewModel.signInResultLiveData.observe(this) { result ->
            result ?: return@observe
            ToastUtils.showToast("签到成功，获得${result.money}元")
            // Reloads the home data so the red packet includes the sign-in's money.
            viewModel.loadAnswerHome()
        }
        viewModel.alipayAuthLiveData.observe(this) { auth ->
            val authStr = auth?.auth_str ?: return@observe
            // The server's auth string starts Alipay's authorisation; the result goes to
            // bindAlipay in the order userId, openId, authCode.
            AlipayAuth.authorize(this, authStr) { authCode, userId, openId -> viewModel.bindAlipay(userId, openId, authCode) }
        }
        viewModel.applyWithdrawLiveData.observe(this) { done ->
            if (!done) {
                ToastUtils.showToast("提现失败")
                return@observe
            }
            // The amount shows once the reloaded red packet tells how much went out.
            withdrawnFrom = viewModel.answerHomeLiveData.value?.data?.money?.toBigDecimalOrNull()
            viewModel.loadAnswerHome()
        }
        // A second observer on the same LiveData that does nothing until withdrawnFrom is set,
        // then waits for a load whose money parses; for example, 12.50 before and 2.50 after gives
        // +10.00.
        viewModel.answerHomeLiveData.observe(this) { resource ->
            val before = withdrawnFrom ?: return@observe
            val now = resource.data?.money?.toBigDecimalOrNull() ?: return@observe
            // Cleared before the dialog is shown, so a later reload does not show it again.
            withdrawnFrom = null
            // Reading withdrawWay here builds the dialog if it was never opened; its last
            // selectedWay plus one is passed as the way.
            show(TaskWithdrawSuccessDialog(this, "提现已到账", "+" + before.subtract(now).toPlainString(), withdrawWay.selectedWay + 1))
        }
        viewModel.getBindMobileResult().observe(this) { bound ->
            ToastUtils.showToast(if (bound) "手机号绑定成功" else "手机号绑定失败")
        }
    }

    override fun onDestroy() {
        // Stops and frees the answer music, which the settings toggle may have started.
        AnswerSoundManager.stopMusic()
        AnswerSoundManager.releaseAll()
        super.onDestroy()
    }
}
