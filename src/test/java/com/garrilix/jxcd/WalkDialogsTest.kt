/*
 * Shows the walk module's reward dialogs over a bare FragmentActivity and checks what each button
 * does: which video is requested, which events are posted, what is stored and whether the dialog
 * closes. An Events subscriber on the default EventBus collects the events posted during each
 * test, and played reads the AdPresenter log to tell which reward video was asked for. Dialog
 * fragments are clicked through their Dialog's views, and XPopup dialogs through the host window.
 */
package com.garrilix.jxcd

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.BaiYuanListBean
import com.garrilix.common.bean.walk.GoldCloseEvent
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.MainGuideEvent
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.walk.R
import com.garrilix.walk.dialog.BaseDialogFragment
import com.garrilix.walk.dialog.NewBYHongBaoDialogFragment
import com.garrilix.walk.dialog.NewLmkGoldResultDialogFragment
import com.garrilix.walk.dialog.NewLmkHongbaoDialogFragment
import com.garrilix.walk.dialogk.KNewSignInTaskDialog
import com.garrilix.walk.dialogk.KNewTxSuccessDialog
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import com.garrilix.walk.utils.SignInReminderPrefs
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AppConfig
import unnamed.DoubleRewardListener
import unnamed.SpUtils
import java.time.Duration

/** The walk module's reward dialogs, shown over a plain activity as its home page shows them. */
@RunWith(RobolectricTestRunner::class)
class WalkDialogsTest {
    /**
     * Collects every event of the four subscribed types in arrival order; the tests compare posted
     * by the events' equals.
     */
    class Events {
        val posted = mutableListOf<Any>()

        @Subscribe
        fun on(event: GoldCloseEvent) { posted += event }

        @Subscribe
        fun on(event: GoldUpdateEvent) { posted += event }

        @Subscribe
        fun on(event: RefreshHomeEvent) { posted += event }

        @Subscribe
        fun on(event: MainGuideEvent) { posted += event }
    }

    /**
     * One subscriber per test instance, so posted starts empty in every test.
     */
    private val events = Events()
    private lateinit var host: FragmentActivity

    @Before
    fun host() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EventBus.getDefault().register(events)
    }

    @After
    fun done() {
        EventBus.getDefault().unregister(events)
        // Reset so that the late-close case set in one test does not carry into another.
        AppConfig.config.xxlWrongClickSwitch = 0
    }

    private fun advance(millis: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun BaseDialogFragment.tap(id: Int) {
        requireDialog().findViewById<View>(id).performClick()
        AppStart.idle()
    }

    /**
     * The messages come in the order the videos were requested, so last() is the newest.
     */
    private fun played() = ShadowLog.getLogsForTag("AdPresenter").map { it.msg }

    @Test
    fun theZeroThresholdRedPacketPlaysItsVideoOrClosesLateWhenTheConfigSays() {
        val open = NewLmkHongbaoDialogFragment.newInstance()
        open.showDialog(host.supportFragmentManager, "lmk", "7", 2)
        AppStart.idle()
        open.tap(R.id.btnLay)
        // The open button requests reward video 23000 with the task 7 and position 2 given to
        // showDialog, then closes the dialog.
        assertTrue(played().last().startsWith("reward video 23000: task 7, position 2"))
        assertFalse(open.isAdded)

        // With the switch on and config code 111, the close button posts the close event at once
        // but leaves the dialog up; it goes only after 1500 ms of main-loop time.
        AppConfig.config.xxlWrongClickSwitch = 1
        SpUtils.putInt("CONFIG_CODE", 111)
        val close = NewLmkHongbaoDialogFragment.newInstance()
        close.showDialog(host.supportFragmentManager, "lmk", "8", 3)
        AppStart.idle()
        close.tap(R.id.closeIv)
        assertEquals(listOf(GoldCloseEvent("零门槛红包领取", false)), events.posted)
        assertTrue(close.isAdded)
        advance(1500)
        assertFalse(close.isAdded)
    }

    private fun goldDialog(bean: GoldBean): NewLmkGoldResultDialogFragment {
        val dialog = NewLmkGoldResultDialogFragment.newInstance()
        dialog.setData(bean, 3, "零门槛红包弹窗")
        dialog.show(host.supportFragmentManager, "gold")
        AppStart.idle()
        return dialog
    }

    private fun NewLmkGoldResultDialogFragment.text(id: Int) = requireDialog().findViewById<TextView>(id)

    @Test
    fun theGoldResultsButtonWithdrawsDoublesOrCloses() {
        // Only the last field differs from the withdraw case below. At 0.0, which is shown as the
        // balance, the button plays a double video; at 0.5 the label is hidden and the button
        // withdraws instead.
        val double = goldDialog(GoldBean("0.3", "0.3", "d1", "翻倍领取", 1.2, 0.0))
        assertEquals("恭喜获得0.3元红包", double.text(R.id.goldTv).text.toString())
        assertEquals("余额0.0元", double.text(R.id.userMoneyTv).text.toString())
        assertEquals("翻倍领取", double.text(R.id.doubleRewardTv).text.toString())
        // The gold update event is looked for only after 300 ms of main-loop time.
        advance(300)
        assertTrue(events.posted.any { it is GoldUpdateEvent })
        double.tap(R.id.doubleBtnIv)
        // The request carries no task, position 1 and the bean's d1; the home refresh event then
        // carries the 3 given to setData.
        assertTrue(played().last().startsWith("reward video 23001: task null, position 1, did d1"))
        assertTrue(RefreshHomeEvent(true, 3) in events.posted)
        assertFalse(double.isAdded)

        var withdrew = -1
        val withdraw = goldDialog(GoldBean("0.3", "0.3", "d1", "翻倍领取", 1.2, 0.5))
        withdraw.setListener(object : DoubleRewardListener {
            override fun onDoubleReward(type: Int) { withdrew = type }
        })
        assertEquals(View.INVISIBLE, withdraw.text(R.id.doubleRewardTv).visibility)
        val videos = played().size
        withdraw.tap(R.id.doubleBtnIv)
        assertEquals(1, withdrew)
        // Withdrawing calls the listener with type 1 and plays no video, as the unchanged log
        // count shows.
        assertEquals(videos, played().size)

        events.posted.clear()
        // With empty amounts and null fields, the dialog shows a default amount, and its button
        // only closes, posting the close event with true.
        val plain = goldDialog(GoldBean("", "", "null", null, null, null))
        assertEquals("恭喜获得1元红包", plain.text(R.id.goldTv).text.toString())
        plain.tap(R.id.doubleBtnIv)
        assertTrue(GoldCloseEvent("零门槛红包弹窗", true) in events.posted)
        assertEquals(videos, played().size)
        assertFalse(plain.isAdded)
    }

    @Test
    fun theHundredYuanDialogScrollsItsWinnersAndOpensTheActivity() {
        // Eight rows plus a null, but the list holds only the eight, so null rows are dropped.
        val rows = (1..8).map { BaiYuanListBean.RollData("用户$it", "${it * 10}元") }
        val dialog = NewBYHongBaoDialogFragment.newInstance()
        dialog.setData("百元活动", 0, BaiYuanListBean(1234, rows + null))
        dialog.show(host.supportFragmentManager, "by")
        AppStart.idle()
        val title = dialog.requireDialog().findViewById<TextView>(R.id.hd_title_tv)
        assertEquals("已有1234人领取百元红包", title.text.toString())
        val list = dialog.requireDialog().findViewById<RecyclerView>(R.id.hd_list_rv)
        assertEquals(8, list.adapter!!.itemCount)
        // Each poll advances 100 ms until the first visible row is past the top, which means the
        // list scrolls by itself.
        Backend.waitFor("the list to scroll") {
            advance(100)
            (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() >= 1
        }

        dialog.tap(R.id.btnLay)
        // The open button starts CashRedEnvelopeActivity and closes the dialog; the close view
        // below instead posts the guide event and starts nothing.
        assertEquals(CashRedEnvelopeActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertFalse(dialog.isAdded)

        val other = NewBYHongBaoDialogFragment.newInstance()
        other.setData("百元活动", 0, BaiYuanListBean(1, rows))
        other.show(host.supportFragmentManager, "by")
        AppStart.idle()
        other.tap(R.id.closeIv)
        assertEquals(listOf(MainGuideEvent(0, "百元活动弹窗关闭")), events.posted)
        assertNull(shadowOf(host).nextStartedActivity)

        // Closed by the back key, its list scrolls no more.
        val back = NewBYHongBaoDialogFragment.newInstance()
        back.setData("百元活动", 0, BaiYuanListBean(1, rows))
        back.show(host.supportFragmentManager, "by")
        AppStart.idle()
        val backList = back.requireDialog().findViewById<RecyclerView>(R.id.hd_list_rv)
        back.requireDialog().onBackPressed()
        AppStart.idle()
        assertFalse(back.isAdded)
        // Three seconds of main-loop and wall time pass after the back key; a still-running auto
        // scroll would show up as smooth scrolling.
        repeat(30) { advance(100); Thread.sleep(50) }
        assertFalse(backList.layoutManager!!.isSmoothScrolling)
    }

    /**
     * Seven days, each worth day×100 gold. Days before today get 1 in the third field and today
     * gets 1 in the fourth, so days(3) makes day 3 today, and days(0) has no today.
     */
    private fun days(today: Int) = SignInDataHomeBean(
        (1..7).map { SignInDataHomeBean.DailyGold(it, it * 100, if (it < today) 1 else 0, if (it == today) 1 else 0, 1) }.toMutableList()
    )

    private fun <T : View> find(id: Int): T = host.window.decorView.findViewById(id)

    @Test
    fun theSignInTaskMarksTodaySignsInWithItAndStoresTheReminder() {
        var signed: SignInDataHomeBean.DailyGold? = null
        var cancelled = false
        val dialog = KNewSignInTaskDialog(host, days(3), { signed = it }, { cancelled = true })
        XPopup.Builder(host).asCustom(dialog).show()
        AppStart.idle()
        val grid = find<RecyclerView>(R.id.signInRv)
        assertEquals(7, grid.adapter!!.itemCount)
        assertTrue("今天\n+300" in AppStart.screenTexts(host))

        val reminder = find<CompoundButton>(R.id.reminder_sign_switch)
        assertFalse(reminder.isChecked)
        reminder.performClick()
        assertTrue(SignInReminderPrefs.isReminderOn(host) && reminder.isChecked)

        // Sign in calls back with today's entry, day 3, and closes the popup.
        find<View>(R.id.signInBtn).performClick()
        assertEquals(3, signed!!.day)
        assertFalse(dialog.isShow)

        val noToday = KNewSignInTaskDialog(host, days(0), { signed = null }, { cancelled = true })
        XPopup.Builder(host).asCustom(noToday).show()
        AppStart.idle()
        // With no day marked today, the button neither calls back nor closes, so signed keeps the
        // first dialog's value; only the close view calls the cancel lambda.
        find<View>(R.id.signInBtn).performClick()
        assertTrue(noToday.isShow && signed != null)
        find<View>(R.id.closeIv).performClick()
        assertTrue(cancelled && !noToday.isShow)
    }

    @Test
    fun theWithdrawSuccessOffersTheReminderFirstThenContinues() {
        val results = mutableListOf<Int>()
        // The first click stores the reminder and relabels the button without calling back; the
        // second click calls back with 0 and closes.
        val dialog = KNewTxSuccessDialog(host, WithdrawResult("0.3", 2, true)) { results += it }
        XPopup.Builder(host).asCustom(dialog).show()
        AppStart.idle()
        assertEquals("+0.3", find<TextView>(R.id.moneyTv).text.toString())
        assertEquals("广告", (find<android.widget.FrameLayout>(R.id.adContainerFly).getChildAt(0) as TextView).text)
        val button = find<TextView>(R.id.submitBtnTv)
        assertEquals("提醒我明日签到", button.text.toString())
        button.performClick()
        assertTrue(SignInReminderPrefs.isReminderOn(host))
        assertEquals("继续赚钱", button.text.toString())
        assertTrue(dialog.isShow && results.isEmpty())
        button.performClick()
        assertEquals(listOf(0), results)
        assertFalse(dialog.isShow)

        // Here the button already shows the continue label, and the close button also reports 0.
        val closed = KNewTxSuccessDialog(host, WithdrawResult("1", 1, false)) { results += it }
        XPopup.Builder(host).asCustom(closed).show()
        AppStart.idle()
        assertEquals("继续赚钱", find<TextView>(R.id.submitBtnTv).text.toString())
        find<View>(R.id.close_btn).performClick()
        assertEquals(listOf(0, 0), results)
        assertFalse(closed.isShow)
    }
}
