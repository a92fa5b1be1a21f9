/*
 * Exercises the charging tool pages opened as fragments: power modes with and without the
 * write-settings permission, the custom mode's picker, and the use-time and device-info lists fed
 * by a set battery. It also covers the minute tick that keeps one battery record per day for the
 * calendar. The permission is set through the app-op shadow. Stored choices are read back through
 * SpUtils and screen settings through Settings.System. Room records are queried on a separate
 * thread.
 */
package com.garrilix.jxcd

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.app.appViewModel
import com.garrilix.jxcd.Pages.tap
import com.garrilix.jxcd.Pages.tapRow
import com.garrilix.jxcd.Pages.view
import com.garrilix.jxcd.ui.adapter.ToolDeviceInfoAdapter
import com.garrilix.jxcd.ui.fragment.ToolChargingCalendarFragment
import com.garrilix.jxcd.ui.fragment.ToolDeviceInfoFragment
import com.garrilix.jxcd.ui.fragment.ToolDiyModelFragment
import com.garrilix.jxcd.ui.fragment.ToolSelectModelFragment
import com.garrilix.jxcd.ui.fragment.ToolUseTimeFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BatteryEntity
import unnamed.SpUtils
import unnamed.TimeUtils

@RunWith(RobolectricTestRunner::class)
class ChargingPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Whether the app may write system settings: the system's app-op for it. */
    private fun mayWriteSettings(allowed: Boolean) {
        // The mode is set for this process's uid and the app's package, the pair a permission
        // check for this app looks up.
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /**
     * Reads one label from each laid-out row, so it sees only rows that are children of the
     * RecyclerView, not every adapter item.
     */
    private fun rowLabels(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun confirmingAPowerModeTurnsItOnAndAppliesItsScreenSettings() {
        mayWriteSettings(true)
        val page = Pages.open(ToolSelectModelFragment())
        val modes = page.view<RecyclerView>(R.id.rvSelectModel)
        // All four rows start with the plain label, so no mode is active before a tap.
        assertEquals(listOf("开启", "开启", "开启", "开启"), rowLabels(modes, R.id.tvMainSetting))

        // Tapping a row only opens its confirmation, which names the mode; nothing is stored until
        // confirm.
        modes.tapRow(1)
        assertTrue("护眼模式" in AppStart.screenTexts(page))
        page.tap(R.id.tvConfirm)
        // SELECT_MODEL_POSITION holds the zero-based row of the active mode, and the -1 default
        // tells apart a value that was never set.
        assertEquals(1, SpUtils.getInt("SELECT_MODEL_POSITION", -1))
        assertEquals(listOf("开启", "已开启", "开启", "开启"), rowLabels(modes, R.id.tvMainSetting))
        // Mode 1 applies brightness 80 and a screen-off timeout of 30 000 ms, which is 30 seconds.
        assertEquals(80, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(30_000, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT))

        // Tapping another row and then cancelling leaves both the stored position and the active
        // row unchanged.
        modes.tapRow(3)
        page.tap(R.id.tvCancel)
        assertEquals(1, SpUtils.getInt("SELECT_MODEL_POSITION", -1))
    }

    @Test
    fun withoutThePermissionAPowerModeAsksForItAndTurnsOnOnceGranted() {
        mayWriteSettings(false)
        // The controller is kept so the test can later pause and resume the activity, as returning
        // from the system's settings page would.
        val controller = Pages.openController(ToolSelectModelFragment())
        val page = controller.get()
        val modes = page.view<RecyclerView>(R.id.rvSelectModel)
        modes.tapRow(2)
        page.tap(R.id.tvConfirm)
        // Without the app-op, confirm stores nothing and marks no row, and a dialog asking for the
        // permission appears instead.
        assertEquals(-1, SpUtils.getInt("SELECT_MODEL_POSITION", -1))
        assertEquals(listOf("开启", "开启", "开启", "开启"), rowLabels(modes, R.id.tvMainSetting))
        assertTrue("需要修改系统设置的权限" in AppStart.screenTexts(page))
        // Confirming that dialog starts the system's write-settings screen for this package; the
        // test only reads the recorded intent.
        page.tap(R.id.tvConfirm)
        val asked = shadowOf(page).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.action)
        assertEquals("package:com.garrilix.jxcd", asked.dataString)

        // Back from the system's page with the permission granted.
        mayWriteSettings(true)
        // The resume is what makes the page check again and apply the pending mode 2, whose
        // brightness is 20.
        controller.pause().resume()
        AppStart.idle()
        assertEquals(2, SpUtils.getInt("SELECT_MODEL_POSITION", -1))
        assertEquals(listOf("开启", "开启", "已开启", "开启"), rowLabels(modes, R.id.tvMainSetting))
        assertEquals(20, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
    }

    @Test
    fun customModeShowsTheStoredValuesAndStoresAPick() {
        // Seeded before opening, so the page shows the stored lock-screen text from its first
        // layout.
        SpUtils.putString("SELECT_NOW_LOCK_SCREEN_TEXT", "2分钟")
        val page = Pages.open(ToolDiyModelFragment())
        assertTrue(AppStart.screenTexts(page).containsAll(listOf("自动", "2分钟")))

        page.tap(R.id.topLayout)
        val picker = page.view<ListView>(R.id.textPickerView)
        // Picker position 30 is expected to store 30 and show 30%.
        picker.performItemClick(null, 30, 0)
        page.tap(R.id.tvConfirm)
        assertEquals(30, SpUtils.getInt("SELECT_NOW_LIGHT_INT"))
        assertEquals("30%", page.view<TextView>(R.id.secondTextView).text.toString())

        // Confirming again without a tap keeps the row shown checked.
        page.tap(R.id.topLayout)
        page.tap(R.id.tvConfirm)
        assertEquals(30, SpUtils.getInt("SELECT_NOW_LIGHT_INT"))
    }

    @Test
    fun useTimeListsHowLongTheBatteryLevelLastsForEachUse() {
        AppStart.battery(50, charging = false)
        val page = Pages.open(ToolUseTimeFragment())
        val texts = AppStart.screenTexts(page)
        // At 50 percent the call row shows 300 minutes (6 per percent), and the music row shows
        // the same 610 minutes as the home page.
        assertTrue(texts.containsAll(listOf("通话", "5小时0分钟", "听音乐", "10小时10分钟")))
    }

    @Test
    fun deviceInfoListsTheSystemsFacts() {
        AppStart.battery(64, charging = true)
        val page = Pages.open(ToolDeviceInfoFragment())
        // Maps each row's title to its subtitle; if two rows shared a title, the later one would
        // win.
        val facts = (page.view<RecyclerView>(R.id.rvDevice).adapter as ToolDeviceInfoAdapter).data.associate { it.title to it.subTitle }
        assertEquals(Build.MODEL, facts["手机型号"])
        assertEquals("Android ${Build.VERSION.RELEASE}", facts["系统版本"])
        // Level 64 over the scale of 100 set by battery() appears as 64%, and charging = true
        // gives the charging status text.
        assertEquals("64%", facts["电池电量"])
        assertEquals("充电中", facts["电池状态"])
        assertTrue("手机品牌" in AppStart.screenTexts(page))
    }

    /** The records, read off the main thread as Room requires. */
    private fun records() = Executors.newSingleThreadExecutor().submit<List<BatteryEntity>> {
        DatabaseManager.database.batteryDao().queryBatteryList()
    }.get()

    @Test
    fun eachMinuteKeepsTodaysBatteryRecordAndTheCalendarShowsIt() {
        AppStart.battery(40, charging = true)
        // The minute's event comes once its record is written.
        val recordsAtEvent = mutableListOf<Int>()
        // The observer counts the records at each event, so an event fired before its record was
        // written would add 0.
        appViewModel.timeTickEvent.observeForever { recordsAtEvent += records().size }
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        Backend.waitFor("today's record") { records().any { TimeUtils.isToday(it.time) } }
        Backend.waitFor("the minute's event") { recordsAtEvent.isNotEmpty() }
        // Exactly one event that saw exactly one record shows the write happens before the event.
        assertEquals(listOf(1), recordsAtEvent)
        val first = records().last()
        // At 40 percent and charging, the first record's baseCharge is expected in 10..20 and its
        // lightNum in 20..50.
        assertTrue(first.baseCharge in 10..20 && first.lightNum in 20..50)

        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        // The second tick must update today's record rather than add one; the wait ends once its
        // baseCharge has grown.
        Backend.waitFor("the update") { records().last().baseCharge > first.baseCharge }
        val records = records()
        assertEquals(1, records.size)
        val today = records.last()

        val page = Pages.open(ToolChargingCalendarFragment())
        // The calendar shows the sum of today's two counts as one text; for example, baseCharge 15
        // and lightNum 30 would show 45.
        Backend.waitFor("today's totals") { (today.baseCharge + today.lightNum).toString() in AppStart.screenTexts(page) }
    }
}
