/*
 * Robolectric tests of the walk home page: each test stores a user id in SpUtils, launches
 * HomeActivity and polls Backend.waitFor until the list, a dialog or a toast shows what the server
 * answered. Assertions read the MultiTypeAdapter's items directly, so they check the data beans as
 * well as the screen. One-second timers are driven by idling the main looper in 1.1-second steps,
 * while Thread.sleep lets wall-clock time pass where the code under test measures it. Every page
 * built by launch() is kept in pages and destroyed after the test.
 */
package com.garrilix.jxcd

import android.view.View
import backend.BackendServer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.bean.walk.HomeSignTask
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.jxcd.Pages.pull
import com.garrilix.walk.R
import com.garrilix.walk.dialog.NewLmkGoldResultDialogFragment
import com.garrilix.walk.dialog.NewLmkHongbaoDialogFragment
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.model.HomeRtaWithdrawViewModel
import com.garrilix.walk.home.model.LoginViewModel
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import com.garrilix.walk.widget.FloatingWidget
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SignTaskView
import unnamed.SpUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WalkHomeTest {
    /**
     * Holds the controller of every page launch() builds, so that closePages can destroy them all,
     * whichever test built them.
     */
    private val pages = mutableListOf<ActivityController<HomeActivity>>()

    /** The pages end with the test, so that none hears the next test's events. */
    @After
    fun closePages() = pages.forEach { it.destroy() }

    /**
     * setup() takes the activity through create, start, resume and visible. The controller is
     * recorded before get(), so the page is destroyed even if the test then fails.
     */
    private fun launch(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).setup().also { pages += it }.get()

    /**
     * Writes the user id before launch(), so it is in place when the page is created, and returns
     * only once the adapter holds items.
     */
    private fun open(user: String): HomeActivity {
        Backend.use()
        SpUtils.putString("KEY_USER_ID", user)
        val page = launch()
        Backend.waitFor("the home data") { page.items().isNotEmpty() }
        return page
    }

    private fun HomeActivity.list() = findViewById<RecyclerView>(R.id.recycler_view)
    /**
     * The adapter's items are the beans behind the rows, in list order.
     */
    private fun HomeActivity.items() = (list().adapter as MultiTypeAdapter).items
    /**
     * Index 0 is the NewHomeMainUserInfo header, as the first test asserts; on an empty list this
     * throws.
     */
    private fun HomeActivity.header() = items()[0] as NewHomeMainUserInfo
    private fun HomeActivity.tapText(text: String) {
        // Depth-first search from the decor view for the first TextView whose whole text equals
        // text, line break included, so "喝水打卡\n+30" must sit in one view; no match throws through
        // !!.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(window.decorView)!!.performClick()
        AppStart.idle()
    }

    /**
     * Each step idles the main looper for 1100 ms, just over a second, so a one-second timer fires
     * once per step; ticks(60) moves the clock 66 seconds.
     */
    private fun ticks(count: Int) = repeat(count) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) }

    @Test
    fun theHomePageListsTheHeaderThenItsRowsReloadsAndShowsTheEmptyViewWithTheServerDown() {
        val page = open("home-list")
        // simpleName drops the outer classes, so HomeTask.DataBean.ListBean appears below as
        // "ListBean".
        val types = page.items().map { it!!.javaClass.simpleName }
        assertEquals("NewHomeMainUserInfo", types.first())
        assertEquals("HomeBottomLine", types.last())
        assertTrue(types.containsAll(listOf("HomeSingleImageTask", "NewHomeSingleTask", "NewHomeDoubleTask", "HomeLotteryTask",
            "HomeImageTask", "HomeToolImageTask", "HomeMeDivider", "VideoTaskInfo", "ATMTaskInfo", "HomeTaskCategoryTitle", "ListBean")))
        assertTrue(AppStart.screenTexts(page).containsAll(listOf("1200金币", "走满3000步")))

        // Pull to refresh loads the data again.
        val before = page.items()[0]
        page.findViewById<SwipeRefreshLayout>(R.id.pull_refresh_layout).pull()
        Backend.waitFor("the reload") { page.items()[0] !== before }

        Backend.down()
        SpUtils.putString("KEY_USER_ID", "home-down")
        // A second page, built while the backend is down, must show its empty view; a click on it
        // after Backend.use() fills the list.
        val down = launch()
        val empty = down.findViewById<View>(R.id.empty_view)
        Backend.waitFor("the empty view") { empty.isShown }
        Backend.use()
        Thread.sleep(600)
        empty.performClick()
        Backend.waitFor("the list") { down.items().isNotEmpty() && !empty.isShown }
    }

    @Test
    fun theCountdownsTickEachSecondTheRedPacketStoppingAtOne() {
        val page = open("home-ticks")
        val header = page.header()
        val video = page.items().filterIsInstance<VideoTaskInfo>().single()
        val task = page.items().filterIsInstance<HomeTask.DataBean.ListBean>().first { it.countdown > 0 }
        val red = header.data!!.yundong_red_time
        val times = header.taskBeanList!!.map { it!!.times }
        // The values before the first tick, for the one-step comparisons below.
        val (remain, countdown) = video.data.remain_time to task.countdown
        ticks(1)
        assertEquals(red - 1, header.data!!.yundong_red_time)
        // After one tick a times value above 1 drops by one, while 1 or 0 stays, e.g. 3 becomes 2
        // and 1 stays 1.
        assertEquals(times.map { if (it > 1) it - 1 else it }, header.taskBeanList!!.map { it!!.times })
        assertEquals(remain - 1, video.data.remain_time)
        assertEquals(countdown - 1, task.countdown)
        // The checks below need each starting value to be at most 61 steps above where it stops;
        // the red packet time stops at 1, the video and task countdowns at 0.
        ticks(60)
        assertEquals(1, header.data!!.yundong_red_time)
        assertEquals(listOf(0, 0, 1), header.taskBeanList!!.map { it!!.times })
        assertEquals(0, video.data.remain_time)
        assertEquals(0, task.countdown)
    }

    @Test
    fun theFloatingRedPacketPlaysItsVideoAndItsGoldShowsAndUpdatesTheHeader() {
        val page = open("home-float")
        val floating = page.findViewById<FloatingWidget>(R.id.floatingWidget)
        assertTrue(floating.isShown)
        floating.performClick()
        AppStart.idle()
        // single() fails on none or on more than one such dialog.
        val open = page.supportFragmentManager.fragments.filterIsInstance<NewLmkHongbaoDialogFragment>().single()
        open.requireDialog().findViewById<View>(R.id.btnLay).performClick()
        Backend.waitFor("the gold") { page.supportFragmentManager.fragments.any { it is NewLmkGoldResultDialogFragment } }
        val gold = page.supportFragmentManager.fragments.filterIsInstance<NewLmkGoldResultDialogFragment>().single()
        assertEquals("恭喜获得0.0088元红包", gold.requireDialog().findViewById<TextView>(R.id.goldTv).text.toString())
        ticks(1)
        // The header's gold is checked only after a one-second tick.
        assertEquals("1288", page.header().data!!.gold)

        // Closing the gold reloads the page.
        val shown = page.header()
        gold.requireDialog().findViewById<View>(R.id.closeIv).performClick()
        Backend.waitFor("the reload") { page.header() !== shown }

        // The thousand-yuan entry opens the thousand-yuan answer page.
        Pages.pastFastClick()
        page.findViewById<View>(R.id.fw_thousands_yuan_pass).performClick()
        // nextStartedActivity takes the intent off the queue, so each start is read once.
        assertEquals(AnswerQYActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun aHeaderTaskCountsDownWithTheRedPacketReadyAndPaysOnceItsWaitIsOver() {
        // A private copy of the home data with red_time 30 made 1, times 50 made 3 and pfhb_icon
        // emptied.
        val data = Files.createTempDirectory("walk-data").also { it.toFile().deleteOnExit() }
        data.resolve("walk_home.json").toFile().deleteOnExit()
        // replace matches literal text, spacing included; a pattern that is not found leaves the
        // file unchanged and the test runs on the original values.
        Files.writeString(data.resolve("walk_home.json"), File("stubs/backend/data/walk_home.json").readText()
            .replace("\"red_time\": 30", "\"red_time\": 1").replace("\"times\": 50", "\"times\": 3")
            .replace("\"pfhb_icon\": \"wallpaper_rose.png\"", "\"pfhb_icon\": \"\""))
        // Port 0 lets the system choose a free port, read back through server.port().
        val server = BackendServer.start(0, data)
        System.setProperty("jxcd.base.url", "http://localhost:${server.port()}/")
        try {
            SpUtils.putString("KEY_USER_ID", "home-wait")
            val page = launch()
            Backend.waitFor("the home data") { page.items().isNotEmpty() }
            // With pfhb_icon emptied, the floating widget is expected hidden.
            assertFalse(page.findViewById<View>(R.id.floatingWidget).isShown)
            val refused = mutableListOf<String>()
            // Asking for task h3 before its wait is over must end in onError; only that callback
            // records anything.
            page.presenter.receiveHeaderTask("h3", object : SignTaskView {
                override fun onGoldResult(goldBean: GoldBean, msg: String) {}
                override fun onSignTask(task: HomeSignTask?) {}
                override fun onError(errMsg: String) { refused += errMsg }
            })
            Backend.waitFor("the refusal") { refused.isNotEmpty() }

            // Two ticks take h3's times from 3 to 2 to 1, where it stops.
            ticks(2)
            assertEquals(1, page.header().taskBeanList!!.single { it!!.id == "h3" }!!.times)
            // Two seconds of wall-clock time pass before the tap that is expected to pay.
            Thread.sleep(2000)
            page.tapText("喝水打卡\n+30")
            Backend.waitFor("the gold") { ShadowToast.getTextOfLatestToast() == "+30金币" }
        } finally {
            server.stop()
            Backend.use()
        }
    }

    @Test
    fun signingInPaysTheDaysGoldAndItsWithdrawalShowsTheSuccess() {
        val page = open("home-sign")
        page.tapText("签到\n去签到")
        page.window.decorView.findViewById<View>(R.id.signInBtn).performClick()
        Backend.waitFor("the sign-in gold") { page.supportFragmentManager.fragments.any { it is NewLmkGoldResultDialogFragment } }
        val gold = page.supportFragmentManager.fragments.filterIsInstance<NewLmkGoldResultDialogFragment>().single()
        assertEquals("恭喜获得0.01元红包", gold.requireDialog().findViewById<TextView>(R.id.goldTv).text.toString())

        // 1300 gold is 0.13 yuan: the button withdraws.
        gold.requireDialog().findViewById<View>(R.id.doubleBtnIv).performClick()
        Backend.waitFor("the withdrawal") { page.window.decorView.findViewById<View>(R.id.submitBtnTv)?.isShown == true }
        assertEquals("+0.1", page.window.decorView.findViewById<TextView>(R.id.moneyTv).text.toString())

        page.findViewById<View>(R.id.animationLay).performClick()
        assertEquals(CashRedEnvelopeActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun theWithdrawAndLoginViewModelsPostTheTargetOrNull() {
        Backend.use()
        SpUtils.putString("KEY_USER_ID", "home-target")
        // Each view model sends its own request; the wait ends only once both have posted.
        val home = HomeRtaWithdrawViewModel().apply { requestTargetWithdrawResult() }
        val login = LoginViewModel().apply { requestTargetWithdrawResult() }
        Backend.waitFor("the targets") { home.targetWithdrawResult.value != null && login.targetWithdrawResult.value != null }
        // TargetWithdrawResultBean is compared by equals with the expected values.
        assertEquals(TargetWithdrawResultBean("0.3", "0.12", false), home.targetWithdrawResult.value)
        assertEquals(TargetWithdrawResultBean("0.1", "0.12", true), login.targetWithdrawResult.value)

        Backend.down()
        val failed = HomeRtaWithdrawViewModel().apply {
            // A non-null value is set first, so the wait can end only when the failed request
            // posts null; without it the condition would hold at once.
            targetWithdrawResult.value = TargetWithdrawResultBean()
            requestTargetWithdrawResult()
        }
        Backend.waitFor("the failure") { failed.targetWithdrawResult.value == null }
        assertNull(failed.targetWithdrawResult.value)
    }
}
