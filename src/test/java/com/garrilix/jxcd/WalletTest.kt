/*
 * Robolectric tests of the wallet page: open() hosts a UserWalletFragment through Pages.open and
 * waits for three laid-out task rows. Each test then drives the page by taps, pulls and EventBus
 * events and waits for the money, toast or dialog text to change. Balance is raised through
 * AnswerHomeViewModel sign-ins and rewards on the same backend, and a pull to refresh makes the
 * wallet load it again. Texts are read only from shown views, so a hidden view reads as null.
 */
package com.garrilix.jxcd

import android.Manifest
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrilix.answer.R
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.fragment.UserWalletFragment
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.answer.mvvm.viewmodel.UserWalletViewModel
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.utils.FastClickUtils
import com.garrilix.jxcd.Pages.pull
import com.garrilix.jxcd.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(user: String): FragmentActivity {
        Backend.use()
        SpUtils.putString("KEY_USER_ID", user)
        FastClickUtils.reset() // its last click may stand on an earlier test's clock
        val page = Pages.open(UserWalletFragment())
        // childCount counts laid-out child views, not adapter items, so this also waits for the
        // rows to be laid out.
        Backend.waitFor("the wallet") { page.rows().childCount == 3 }
        return page
    }

    /**
     * Throws unless the activity hosts exactly one fragment.
     */
    private fun FragmentActivity.wallet() = supportFragmentManager.fragments.single() as UserWalletFragment
    /**
     * With the fragment as owner, the provider returns the instance stored for that fragment, or
     * creates one.
     */
    private fun FragmentActivity.viewModel() = ViewModelProvider(wallet())[UserWalletViewModel::class.java]
    private fun FragmentActivity.rows() = findViewById<RecyclerView>(R.id.rvWithdrawTask)
    /**
     * Null when the view is missing or not shown.
     */
    private fun FragmentActivity.text(id: Int) = window.decorView.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Past the fast-click guard's interval, then a tap on task [row]'s button. */
    private fun FragmentActivity.tapTask(row: Int) {
        Pages.pastFastClick()
        // getChildAt counts the views on screen, so row is a screen position, not an adapter
        // position.
        rows().getChildAt(row).findViewById<View>(R.id.stv_status_btn).performClick()
        AppStart.idle()
    }

    private fun FragmentActivity.pullToRefresh(until: () -> Boolean) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).pull()
        Backend.waitFor("the reload", until)
    }

    /** Red packets of the answer page's sign-in: days 1 to 3 (0.60). */
    private fun earn() {
        val answers = AnswerHomeViewModel()
        for (day in 1..3) {
            // Cleared before each day, so the wait ends on that day's answer and not on the day
            // before's.
            answers.signInResultLiveData.value = null
            answers.signIn("2", "$day")
            Backend.waitFor("day $day's sign-in") { answers.signInResultLiveData.value != null }
        }
    }

    @Test
    fun theWalletShowsItsBalanceLevelAndTasksAndReloads() {
        val page = open("wallet-show")
        // The phone check that the page opens at its start passes: a reload, and no withdrawal
        // before a task is tapped.
        var loads = 0
        var withdrew = false
        // observeForever also delivers a value already set, so loads > 1 means a new load came
        // after the event.
        page.viewModel().withdrawInfo().observeForever { loads++ }
        page.viewModel().withdrawResult().observeForever { withdrew = true }
        EventBus.getDefault().post(UserVerityEvent(true))
        Backend.waitFor("the reload") { loads > 1 }
        // About half a second of idling, 20 × 25 ms, gives a stray withdrawal time to post before
        // it is ruled out.
        repeat(20) { AppStart.idle(); Thread.sleep(25) }
        assertFalse(withdrew)
        assertEquals("0.00", page.text(R.id.tvMoney))
        assertEquals("Lv1 答题新手", page.text(R.id.tvLevelTitle))
        earn()
        page.pullToRefresh { page.text(R.id.tvMoney) == "0.60" }
        page.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aWithdrawalBindsWeChatChecksThePhoneAndTheCaptchaAndPaysInTwoSteps() {
        val page = open("wallet-withdraw")
        // With a balance of 0.00, the first task is refused with a toast.
        page.tapTask(0)
        assertEquals("账户余额不足\n无法提现", toast())

        earn()
        page.pullToRefresh { page.text(R.id.tvMoney) == "0.60" }
        page.tapTask(0)
        // WeChat answers the wallet's bind through its callback activity; another position is ignored.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // A bind event with state "3" is expected to leave the bind result null.
        EventBus.getDefault().post(BindWXEvent("c0", "3"))
        AppStart.idle()
        assertNull(page.viewModel().wxBindResult().value)
        entry.onResp(SendAuth.Resp().apply { code = "c1"; state = "wechat_sdk_bind_4"; errCode = 0 })
        Backend.waitFor("the withdrawal") { page.text(R.id.moneyView) == "+0.30" }
        // The 0.60 balance minus the 0.30 withdrawal leaves 0.30.
        Backend.waitFor("the reload") { page.text(R.id.tvMoney) == "0.30" }
        page.window.decorView.findViewById<View>(R.id.closeIv).performClick()
        AppStart.idle()

        // The second task checks the phone, plays the ad and passes the captcha first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val phone = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(phone).setImei("860000000000001")
        shadowOf(phone).setSimSerialNumber("8986000000000000001")
        // Game reward 13 brings the balance back from 0.30 to 0.60.
        val answers = AnswerHomeViewModel().apply { receiveGameTaskReward("13") }
        Backend.waitFor("the gift") { answers.gameTaskResultLiveData.value != null }
        page.pullToRefresh { page.text(R.id.tvMoney) == "0.60" }
        page.tapTask(1)
        Backend.waitFor("the second withdrawal") { page.text(R.id.moneyView) == "+0.50" }
        // 0.60 minus the 0.50 withdrawal leaves 0.10.
        Backend.waitFor("the reload") { page.text(R.id.tvMoney) == "0.10" }
    }

    @Test
    fun anAnswerTaskAsksForLivesThenOpensTheAnsweringOrTheActivity() {
        val page = open("wallet-answer")
        page.tapTask(2)
        assertTrue(page.text(R.id.takeTv) == "免费领体力")
        page.window.decorView.findViewById<View>(R.id.takeTv).performClick()
        Backend.waitFor("the lives") { toast() == "免费领能量成功" }

        page.pullToRefresh { page.viewModel().withdrawInfo().value?.data?.lives == 3 }
        val answers = AnswerHomeViewModel().apply { loadAnswerHome() }
        Backend.waitFor("the answer page's lives") { answers.answerHomeLiveData.value?.data?.lives == 3 }
        page.tapTask(2)
        // AppStart.launch builds the activity from the started intent, so its fragment can be
        // checked.
        val answering = AppStart.launch(shadowOf(page).nextStartedActivity) as FragmentActivity
        assertTrue(answering.supportFragmentManager.fragments.single() is AnswerIdiomNewFragment)

        earn()
        // After the three sign-ins the third task is expected to offer sign-up, shown by
        // bmCgStatus 1.
        page.pullToRefresh { page.viewModel().withdrawInfo().value?.data?.bmCgStatus == 1 }
        page.tapTask(2)
        assertEquals("立即报名", page.text(R.id.joinTv))
        page.window.decorView.findViewById<View>(R.id.joinTv).performClick()
        // peekNextStartedActivity leaves the intent in the queue for the assertion below.
        Backend.waitFor("the activity") { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(AnswerQYActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedCaptchaSaysSoUntilItsTriesRunOut() {
        val page = open("wallet-captcha")
        val vm = page.viewModel()
        vm.verifyCaptcha("validate_other", "cap1")
        Backend.waitFor("the refusal") { toast() == "验证失败，请重试" }
        // After one refusal, an empty validate and a reported failure are expected to end the
        // tries.
        vm.verifyCaptcha("", "cap1")
        vm.captchaFailed()
        Backend.waitFor("the end of the tries") { toast() == "验证失败次数过多，请明天再试" }
    }
}
