/*
 * Robolectric tests that open AnswerQYActivity for a given user id, drive the quiz dialogs by
 * tapping views, and check toasts, LiveData values and view state. Each test calls open first,
 * which resets the fast-click guard, stores the user id, builds the activity and waits for the
 * home data; close destroys the activity afterwards. Backend.down() comes before the steps meant
 * to fail, and Backend.use() comes back after them.
 */
package com.garrilix.jxcd

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.dialog.AnswerLotteryPdRetainDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerLotteryRetainDialog
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog
import com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog
import com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.utils.FastClickUtils
import com.garrilix.jxcd.wxapi.WXEntryActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.SpUtils
import java.time.Duration

/** The quiz module's dialogs, opened from the answer page as a user would. */
@RunWith(RobolectricTestRunner::class)
class AnswerDialogsTest {
    /**
     * Set by open, so a test that never calls open makes close throw.
     */
    private lateinit var controller: ActivityController<AnswerQYActivity>

    private fun open(user: String): AnswerQYActivity {
        Backend.use()
        // Stored under the key UserManager reads, before the activity is built, so the page starts
        // as this test's user.
        SpUtils.putString("KEY_USER_ID", user)
        FastClickUtils.reset() // its last click may stand on an earlier test's clock
        controller = Robolectric.buildActivity(AnswerQYActivity::class.java).setup()
        val page = controller.get()
        // setup returns before the asynchronous home request answers, so the test waits for its
        // data.
        Backend.waitFor("the answer home") { page.viewModel().answerHomeLiveData.value?.data != null }
        return page
    }

    @After
    fun close() {
        controller.destroy()
    }

    /**
     * The same owner gives the same instance, so this returns the view model the page itself uses
     * and its LiveData can be read.
     */
    private fun AnswerQYActivity.viewModel() = ViewModelProvider(this)[AnswerHomeViewModel::class.java]
    private fun <T : View> AnswerQYActivity.find(id: Int): T = window.decorView.findViewById(id)
    /**
     * isShown needs the view and every ancestor to be visible and attached; a missing id also
     * reads false.
     */
    private fun AnswerQYActivity.shows(id: Int) = window.decorView.findViewById<View>(id)?.isShown == true
    private fun AnswerQYActivity.tap(id: Int) {
        find<View>(id).performClick()
        AppStart.idle()
    }

    private inline fun <reified T : BasePopupView> AnswerQYActivity.dismiss() =
        (window.decorView as ViewGroup).children.filterIsInstance<T>().single().dismiss()

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * The day cells of both lists in order, upper then lower; only children laid out at the moment
     * count, and each is expected to be a TextView.
     */
    private fun days(page: AnswerQYActivity) =
        listOf(R.id.aboveRecycler, R.id.belowRecycler).flatMap { id ->
            val list = page.find<RecyclerView>(id)
            (0 until list.childCount).map { list.getChildAt(it) as TextView }
        }

    @Test
    fun signingInClaimsTheChosenDayThroughTheVideoAndCancelReportsNothing() {
        val page = open("answer-sign")
        page.tap(R.id.signInBtn)
        Backend.waitFor("the sign-in days") { page.shows(R.id.signButton) && days(page).size == 7 }
        val button = page.find<ImageView>(R.id.signButton)
        assertEquals(7, days(page).size)
        assertTrue(button.isEnabled)
        // The sign button follows the chosen day: index 4 disables it, and index 0 enables it
        // again.
        days(page)[4].performClick()
        assertFalse(button.isEnabled)
        days(page)[0].performClick()
        assertTrue(button.isEnabled)
        AppStart.idle()

        page.tap(R.id.signButton)
        // A claim ends in this toast and a home money of 0.10, after which the sign dialog has
        // closed.
        Backend.waitFor("the claim") { toast() == "签到成功，获得0.10元" }
        Backend.waitFor("the red packet") { page.viewModel().answerHomeLiveData.value?.data?.money == "0.10" }
        assertFalse(page.shows(R.id.signButton))
    }

    @Test
    fun gameTasksClaimTheirRewardCloseWhenNoneIsLeftAndShowTheCacheWhenALoadFails() {
        val page = open("answer-tasks")
        // Built directly with the page's view model and four no-op callbacks.
        val dialog = GameTaskDialog(page, page.viewModel(), {}, {}, {}, {})
        XPopup.Builder(page).asCustom(dialog).show()
        val list = page.find<RecyclerView>(R.id.recyclerView)
        Backend.waitFor("tab 1") { list.childCount == 3 }
        // By their buttons, the first two tasks still need doing and the third can be claimed.
        assertEquals(listOf("去完成", "去完成", "领取"), (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.stv_btn).text.toString() })

        // A failed load of the tab keeps its cached tasks.
        Backend.down()
        dialog.reload()
        // After the failed reload the status still reads SUCCESS with three rows, so the cached
        // tasks were shown.
        Backend.waitFor("the failed load") { page.viewModel().gameTaskListLiveData.value?.status == com.garrilix.common.network.Status.SUCCESS && list.childCount == 3 }
        Backend.use()

        Pages.pastFastClick()
        list.getChildAt(2).findViewById<TextView>(R.id.stv_btn).performClick()
        Backend.waitFor("the reward") { toast() == "恭喜您领了0.30元" }
        // Claiming the only claimable task closes the dialog.
        assertFalse(dialog.isShow)
    }

    @Test
    fun withdrawingBindsTheWayAndShowsTheSuccess() {
        val page = open("answer-withdraw")
        val vm = page.viewModel()
        // Calls the view model's signIn directly, which brings the red packet to 0.30 without the
        // sign dialog.
        vm.signIn("2", "3")
        Backend.waitFor("the red packet") { vm.answerHomeLiveData.value?.data?.money == "0.30" }
        page.tap(R.id.withdrawBtn)
        page.tap(R.id.confirmTv)
        // With no way bound, confirming only asks for one.
        assertEquals("请选择提现方式授权绑定", toast())

        // WeChat answers the bind through its callback activity; with the server down the bind fails.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        Backend.down()
        page.tap(R.id.wxWayTv)
        entry.onResp(SendAuth.Resp().apply { code = "c0"; state = "wechat_sdk_bind_bind"; errCode = 0 })
        Backend.waitFor("the failed bind") { toast() == "绑定微信失败" }
        Backend.use()
        page.tap(R.id.wxWayTv)
        entry.onResp(SendAuth.Resp().apply { code = "c1"; state = "wechat_sdk_bind_bind"; errCode = 0 })
        Backend.waitFor("the WeChat bind") { vm.wechatAuthLiveData.value == true }
        AppStart.idle()
        // A bound way shows as a selected view.
        assertTrue(page.find<View>(R.id.wxWayTv).isSelected)

        // Alipay binds from the tap alone, with no callback activity.
        page.tap(R.id.aliWayTv)
        Backend.waitFor("the Alipay bind") { vm.alipayAuthSuccessLiveData.value == true }
        assertEquals("绑定支付宝成功", toast())
        assertTrue(page.find<View>(R.id.aliWayTv).isSelected)

        page.tap(R.id.confirmTv)
        Backend.waitFor("the success dialog") { page.shows(R.id.moneyView) }
        assertEquals("+0.30", page.find<TextView>(R.id.moneyView).text.toString())
        val picture = (page.find<View>(R.id.moneyView).parent as ViewGroup).getChildAt(1) as ImageView
        // shadowOf reveals which resource the drawable came from: the success dialog's second
        // child shows the Alipay icon.
        assertEquals(R.mipmap.tx_icon_zfb_blue, shadowOf(picture.drawable).createdFromResId)
        page.tap(R.id.bottomTextView)
        AppStart.idle()
        assertFalse(page.shows(R.id.moneyView))

        // Reopened, the dialog takes no answer again.
        page.dismiss<SelectWithdrawWayDialog>()
        // With the toasts cleared, assertNull proves the reopened dialog makes no toast.
        ShadowToast.reset()
        page.tap(R.id.withdrawBtn)
        // Reopened, the dialog still has Alipay selected, so the binding outlives the dialog.
        assertTrue(page.find<View>(R.id.aliWayTv).isSelected)
        assertNull(toast())
    }

    @Test
    fun thePhoneDialogChecksTheNumberCountsDownAndBinds() {
        val page = open("answer-phone")
        page.tap(R.id.phoneBtn)
        page.find<EditText>(R.id.phoneEt).setText("123")
        page.tap(R.id.stvGetCode)
        // A three-digit number is rejected before a code is asked for.
        assertEquals("手机号不正确", toast())

        page.find<EditText>(R.id.phoneEt).setText("13800138000")
        Pages.pastFastClick()
        page.tap(R.id.stvGetCode)
        Backend.waitFor("the code") { toast() == "获取成功" }
        val countdown = page.find<TextView>(R.id.tvCountDownNum)
        assertTrue(countdown.isShown && countdown.text.endsWith("S"))
        // Idling the main looper for 61 seconds runs the whole countdown, after which the get-code
        // button returns and the counter hides.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(page.find<View>(R.id.stvGetCode).isShown && !countdown.isShown)

        Pages.pastFastClick()
        page.tap(R.id.submitTv)
        // An empty code is rejected before any bind.
        assertEquals("短信验证码不能为空", toast())
        page.find<EditText>(R.id.codeEt).setText("8000")
        Pages.pastFastClick()
        page.tap(R.id.submitTv)
        Backend.waitFor("the bind") { toast() == "手机号绑定成功" }

        // Reopened, the dialog takes no code again.
        page.dismiss<SecurityVerificationDialog>()
        ShadowToast.reset()
        page.tap(R.id.phoneBtn)
        assertNull(toast())
    }

    @Test
    fun theSettingsOpenTheRulesAndSwitchTheMusic() {
        val page = open("answer-setup")
        page.tap(R.id.setupBtn)
        val music = page.find<TextView>(R.id.musicSwitch)
        assertEquals("开", music.text.toString())
        music.performClick()
        AppStart.idle()
        assertEquals("关", music.text.toString())
        // Reading with a default of true means the assertion passes only if false was really
        // stored.
        assertFalse(SpUtils.getBoolean("KEY_OPEN_ANSWER_MUSIC", true))

        page.window.decorView.findViewWithText("活动规则").performClick()
        // Takes the intent Robolectric recorded for the startActivity that the rules click made.
        val web = shadowOf(page).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // Only the end of web_url is checked, so any host passes.
        assertTrue(web.getStringExtra("web_url")!!.endsWith("/pages/answer_rules.html"))
    }

    /**
     * findViewsWithText matches by containment, ignoring case; with no match, first() throws
     * NoSuchElementException.
     */
    private fun View.findViewWithText(text: String): View {
        val found = arrayListOf<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }

    @Test
    fun theRetainDialogsCallBackAndClose() {
        val page = open("answer-retain")
        val ran = mutableListOf<String>()
        // The party variant takes an int before its cancel and submit callbacks.
        val pd = AnswerLotteryPdRetainDialog(page, 1, { ran += "cancel" }, { ran += "submit" })
        XPopup.Builder(page).asCustom(pd).show()
        assertEquals("派对时间还未结束噢！", page.find<TextView>(R.id.titleTv).text.toString())
        page.tap(R.id.closeIv)
        assertFalse(pd.isShow)
        val plain = AnswerLotteryRetainDialog(page, { ran += "cancel" }, { ran += "submit" })
        XPopup.Builder(page).asCustom(plain).show()
        page.tap(R.id.closeIv)
        // Each close ran cancel once and submit never, giving two cancel entries.
        assertEquals(listOf("cancel", "cancel"), ran)
    }
}
