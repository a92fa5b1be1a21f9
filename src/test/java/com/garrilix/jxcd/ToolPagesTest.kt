/*
 * Drives the tool tab and the tool pages it opens. toolPage launches the app and taps the tool
 * tab. withText finds a view by its exact label so that buttons can be tapped by text, and
 * openedPage launches the intent the last tap recorded and returns the new host's single fragment.
 * The loan, birthday, oil and translation pages are opened directly through Pages.open, with
 * Backend answering their requests, and are checked by the text they show or the arguments they
 * pass on.
 */
package com.garrilix.jxcd

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.utils.FastClickUtils
import com.garrilix.jxcd.Pages.tap
import com.garrilix.jxcd.Pages.tapRow
import com.garrilix.jxcd.Pages.view
import com.garrilix.jxcd.ui.customview.BirthdayPickerView
import com.garrilix.jxcd.ui.fragment.ToolBirthdayPasswordFragment
import com.garrilix.jxcd.ui.fragment.ToolBirthdaySecretFragment
import com.garrilix.jxcd.ui.fragment.ToolLanguageTranslateFragment
import com.garrilix.jxcd.ui.fragment.ToolOilPriceFragment
import com.garrilix.jxcd.ui.fragment.ToolProvidentFundLoanFragment
import com.garrilix.jxcd.ui.fragment.ToolToolFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ToolPagesTest {
    private fun toolPage(): FragmentActivity {
        val main = AppStart.launch(AppStart.launcherIntent()) as FragmentActivity
        main.tap(R.id.tabTool)
        return main
    }

    /**
     * Depth-first search in child order that returns the first match, or null. A matching TextView
     * is returned before its children are looked at, and a view that is neither matching nor a
     * group yields null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun FragmentActivity.tapText(text: String) {
        window.decorView.withText(text)!!.performClick()
        AppStart.idle()
    }

    private fun FragmentActivity.openedPage() =
        (AppStart.launch(shadowOf(this).nextStartedActivity) as FragmentActivity).supportFragmentManager.fragments.single()

    @Test
    fun theLoanOptionsArePickedInTheirDialogsAndTheAmountOpensTheLoanPage() {
        val main = toolPage()
        // The tool tab's fragment sits under the tag page1, and its binding gives the three option
        // rows.
        val binding = (main.supportFragmentManager.findFragmentByTag("page1") as ToolToolFragment).mDatabind
        for ((row, current, pick) in listOf(
            Triple(binding.optionOneLayout, "等额本息（每月等额还款）", "等额本金（每月递减还款）"),
            Triple(binding.optionTwoLayout, "30年（360个月）", "20年（240个月）"),
            Triple(binding.optionThreeLayout, "基准利率（3.25%）", "首套利率（2.85%）")
        )) {
            // Each row opens a picker list whose checked item must be the current choice. The
            // wanted item is clicked by finding its index, and confirm must then put it on the
            // page.
            row.performClick()
            AppStart.idle()
            val picker = main.view<ListView>(R.id.textPickerView)
            assertEquals(current, picker.adapter.getItem(picker.checkedItemPosition))
            picker.performItemClick(null, (0 until picker.count).first { picker.adapter.getItem(it) == pick }, 0)
            main.tap(R.id.tvConfirm)
            assertTrue(pick in AppStart.screenTexts(main))
        }

        main.tapText("开始计算")
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)

        val amount = main.view<EditText>(R.id.toolInputEditText)
        assertTrue(amount.isShown && amount.height >= amount.lineHeight)
        amount.setText("200000")
        main.tapText("开始计算")
        val loan = main.openedPage() as ToolProvidentFundLoanFragment
        val args = loan.requireArguments()
        // The loan page gets the amount as typed, 20 years from the 240-month choice, and the
        // picked rate. way is 1 for the second repayment option, matching way 0 and 1 in the loan
        // page test below.
        assertEquals(listOf("200000", "20", "2.85"), listOf("money", "year", "rate").map { args.getString(it) })
        assertEquals(1, args.getInt("way"))
    }

    @Test
    fun eachHotToolOpensItsPage() {
        val main = toolPage()
        val tools = main.view<RecyclerView>(R.id.toolHotRv)
        // Taps every row in order and records the fragment class each row opened; the list must
        // have exactly these three, in this order.
        val pages = (0 until tools.adapter!!.itemCount).map { tools.tapRow(it); main.openedPage().javaClass }
        assertEquals(
            listOf(
                ToolBirthdayPasswordFragment::class.java, ToolOilPriceFragment::class.java,
                ToolLanguageTranslateFragment::class.java
            ), pages
        )
    }

    @Test
    fun aPickedBirthdayShowsAndOpensItsPasswordFromTheBackend() {
        Backend.use()
        FastClickUtils.reset()
        val page = Pages.open(ToolBirthdayPasswordFragment())
        page.tapText("查看生日密码")
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page).nextStartedActivity)

        page.tapText("选择出生日期")
        val picker = page.view<BirthdayPickerView>(R.id.timeTpv)
        // Index 4 of the month list and 11 of the day list give the fifth month's twelfth day,
        // which the page shows after confirm.
        picker.monthPickerView.performItemClick(null, 4, 0)
        AppStart.idle()
        picker.dayPickerView.performItemClick(null, 11, 0)
        page.tap(R.id.tvConfirm)
        assertTrue("5月12日" in AppStart.screenTexts(page))

        // One second passes so that the next tap falls outside the click guard started by the
        // confirm tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        page.tapText("查看生日密码")
        val secret = AppStart.launch(shadowOf(page).nextStartedActivity) as FragmentActivity
        val fragment = secret.supportFragmentManager.fragments.single() as ToolBirthdaySecretFragment
        assertEquals("${Calendar.getInstance().get(Calendar.YEAR)}-5-12", fragment.requireArguments().getString("date"))
        Backend.waitFor("the password") { "星座：金牛座" in AppStart.screenTexts(secret) }
        assertTrue("生命灵数：8" in AppStart.screenTexts(secret))
    }

    @Test
    fun theOilPricesShowUnderTheirLabels() {
        Backend.use()
        val page = Pages.open(ToolOilPriceFragment())
        Backend.waitFor("the prices") { "北京" in AppStart.screenTexts(page) }
        val texts = AppStart.screenTexts(page)
        assertTrue(texts.indexOf("地区") < texts.indexOf("北京"))
        assertTrue(texts.containsAll(listOf("92#汽油", "0#柴油", "7.35")))
    }

    @Test
    fun theLoanPageShowsItsTermsTheTotalAndTheScheduleTheWayChosen() {
        Backend.use()
        // Equal installments on 100000 at 3.25%/12 over 12 months come to 8480.76 a month,
        // 101769.15 in all, of which 1769.15 is interest.
        val page = Pages.open(ToolProvidentFundLoanFragment.newInstance("100000", "1", "3.25", 0))
        Backend.waitFor("the schedule") { "8480.76" in AppStart.screenTexts(page) }
        val texts = AppStart.screenTexts(page)
        assertTrue(texts.containsAll(listOf("100000元", "1年", "3.25%", "等额本息：还款总额101769.15元，其中利息1769.15元", "期数")))

        // Equal principal: 200000/120 = 1666.67 a month, plus first-month interest of
        // 200000×2.85%/12 = 475, gives 2141.67. Interest falls evenly, so total interest is
        // 475×121/2 = 28737.50.
        val byPrincipal = Pages.open(ToolProvidentFundLoanFragment.newInstance("200000", "10", "2.85", 1))
        Backend.waitFor("the schedule") { "2141.67" in AppStart.screenTexts(byPrincipal) }
        assertTrue("等额本金：还款总额228737.50元，其中利息28737.50元" in AppStart.screenTexts(byPrincipal))
    }

    @Test
    fun eachConversionButtonAsksItsOwnType() {
        Backend.use()
        val page = Pages.open(ToolLanguageTranslateFragment())
        val input = page.view<EditText>(R.id.primary_content_edt)
        // below is the window y of the title bar's bottom edge; the first conversion button must
        // not start above it.
        val below = IntArray(2).also { page.view<View>(R.id.titleBar).getLocationInWindow(it) }[1] + page.view<View>(R.id.titleBar).height
        assertTrue(IntArray(2).also { page.window.decorView.withText("简体转繁体")!!.getLocationInWindow(it) }[1] >= below)
        // Each button must put its own conversion of the input into the result view; waitFor polls
        // because the answer comes from Backend.
        for ((text, button, result) in listOf(
            Triple("电话时间", "简体转繁体", "電話時間"),
            Triple("電話時間", "繁体转简体", "电话时间"),
            Triple("电", "转Unicode", "\\u7535")
        )) {
            input.setText(text)
            page.tapText(button)
            Backend.waitFor(button) { result == page.view<TextView>(R.id.result_tv).text.toString() }
        }
    }
}
