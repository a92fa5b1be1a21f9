/*
 * Robolectric tests of the wallpaper list and detail fragments hosted through Pages.open. The list
 * test refreshes a SmartRefreshLayout through a failed load, pages of four and two items, a
 * further load that sets no-more-data and a refresh back to page 1, then taps row 1 to open the
 * detail at that position. The detail test downloads one wallpaper, checks the MediaStore insert
 * and the Room record, toggles full screen and opens the report page.
 */
package com.garrilix.jxcd

import android.Manifest
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.walk.R
import com.garrilix.walk.home.activity.WebReportActivity
import com.garrilix.walk.home.adapter.WallpaperDetailAdapter
import com.garrilix.walk.home.adapter.WallpaperListAdapter
import com.garrilix.walk.home.fragment.WallpaperDetailFragment
import com.garrilix.walk.home.fragment.WallpaperListFragment
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.garrilix.jxcd.Pages.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theListLoadsPageByPageAndATapOpensTheDetailAtThatPosition() {
        Backend.down()
        val page = Pages.open(WallpaperListFragment.newInstance(true))
        assertEquals(View.GONE, page.view<TitleBar>(R.id.titleBar).leftView.visibility)
        val list = page.view<RecyclerView>(R.id.rvWallpaper)
        val adapter = list.adapter as WallpaperListAdapter
        val refresh = page.view<SmartRefreshLayout>(R.id.refreshLayout)
        // A failed load ends its refresh, so that the next pull asks again.
        assertTrue(refresh.autoRefresh())
        Backend.waitFor("the failed load's end") { refresh.state == RefreshState.None }
        Backend.use()
        assertTrue(refresh.autoRefresh())
        // The first page holds 4 items.
        Backend.waitFor("page 1") { adapter.data.size == 4 }

        assertTrue(refresh.autoLoadMore())
        // The second page adds 2, ids 105 and 106, after 101 to 104.
        Backend.waitFor("page 2") { adapter.data.size == 6 }
        assertEquals(listOf("101", "102", "103", "104", "105", "106"), adapter.data.map { it.id })
        Backend.waitFor("the load's end") { refresh.state == RefreshState.None }
        // A third load adds nothing and ends with the no-more-data flag; the size stays 6.
        assertTrue(refresh.autoLoadMore())
        Backend.waitFor("the list's end") { refresh.state == RefreshState.None && refresh.isNoMoreData() }
        assertEquals(6, adapter.data.size)

        // Pull to refresh starts again from page 1.
        assertTrue(refresh.autoRefresh())
        // A refresh replaces the items, so the count falls back to 4 rather than 10.
        Backend.waitFor("page 1 again") { adapter.data.size == 4 }

        // Measuring and laying out the list at 1080 × 1920 makes the RecyclerView create view
        // holders, so position 1 can be found and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = AppStart.launch(shadowOf(page).nextStartedActivity) as androidx.fragment.app.FragmentActivity
        val fragment = detail.supportFragmentManager.fragments.single() as WallpaperDetailFragment
        assertEquals(1, fragment.requireArguments().getInt("POSITION"))
        assertTrue(fragment.requireArguments().getString("REPORT_URL")!!.endsWith("/pages/report.html"))
    }

    /**
     * Reads the private mFooterNoMoreData field by reflection; a change of that name in the
     * library throws NoSuchFieldException here.
     */
    private fun SmartRefreshLayout.isNoMoreData() =
        SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }.getBoolean(this)

    /**
     * Two wallpapers, ids 201 and 202, whose images are files on the test server's port.
     */
    private fun wallpapers() = arrayListOf(
        WallpaperListModel.Result.MyList("201", "http://localhost:${Backend.server.port()}/files/wallpaper_sky.png"),
        WallpaperListModel.Result.MyList("202", "http://localhost:${Backend.server.port()}/files/wallpaper_night.png")
    )

    private fun openDetail() = Pages.open(WallpaperDetailFragment.newInstance(0, "http://localhost/pages/report.html", wallpapers()))

    /**
     * Runs the Room query on another thread and blocks on get() for the stored wallpaper ids.
     */
    private fun downloaded() = Executors.newSingleThreadExecutor().submit<List<String>> {
        DatabaseManager.getInstance().wallpaperDao().queryWallpapers().map { it.wallpaperId }
    }.get()

    /**
     * Clicks the view with this id in the item at position 0, then idles.
     */
    private fun tapChild(list: RecyclerView, id: Int) {
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id).performClick()
        AppStart.idle()
    }

    @Test
    fun theDetailDownloadsOnceIntoThePicturesSwitchesFullScreenAndReports() {
        Backend.use()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val page = openDetail()
        val list = page.view<android.widget.FrameLayout>(R.id.rvContainer).getChildAt(0) as RecyclerView
        Backend.waitFor("the pages") { list.findViewHolderForAdapterPosition(0) != null }

        tapChild(list, R.id.llDownload)
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast())
        // A second tap while the download runs gets the busy toast instead of a second download.
        tapChild(list, R.id.llDownload)
        assertEquals("下载中，请稍后", ShadowToast.getTextOfLatestToast())
        Backend.waitFor("the download") { ShadowToast.getTextOfLatestToast() == "下载成功，请到相册内查看" }
        // single() requires the download to write exactly one MediaStore row.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        Backend.waitFor("the record") { downloaded() == listOf("201") }
        // A third tap after the record is stored reports the picture as already downloaded.
        tapChild(list, R.id.llDownload)
        assertEquals("该图片已下载，请到相册内查看", ShadowToast.getTextOfLatestToast())

        // Opened again, the wallpaper shows as downloaded.
        val again = openDetail()
        val list2 = again.view<android.widget.FrameLayout>(R.id.rvContainer).getChildAt(0) as RecyclerView
        Backend.waitFor("the downloaded mark") {
            list2.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvDownload)?.text == "已下载"
        }

        // A tap on the picture switches every page to full screen and back.
        tapChild(list2, R.id.ivWallpaperDetail)
        val adapter = list2.adapter as WallpaperDetailAdapter
        assertTrue(adapter.data.all { it.isShowAllScreen })
        assertEquals(View.GONE, again.view<TitleBar>(R.id.titleBar).visibility)
        assertFalse(list2.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llActions).isShown)
        tapChild(list2, R.id.ivWallpaperDetail)
        assertTrue(adapter.data.none { it.isShowAllScreen })
        assertEquals(View.VISIBLE, again.view<TitleBar>(R.id.titleBar).visibility)

        tapChild(list2, R.id.ivReport)
        val report = shadowOf(again).nextStartedActivity
        assertEquals(WebReportActivity::class.java.name, report.component!!.className)
        assertEquals("201", report.getStringExtra("id"))
        val web = AppStart.launch(report) as WebReportActivity
        // The report url is the detail's report url with ?id=201 appended.
        assertEquals("http://localhost/pages/report.html?id=201", web.intent.getStringExtra("url"))

        // The list hands the detail its own items: a detail opened after full screen shows its bar.
        tapChild(list2, R.id.ivWallpaperDetail)
        // ArrayList copies only the list: the same items, full screen again after the third tap,
        // go into the new detail, whose action bar is still expected visible.
        val list3 = Pages.open(WallpaperDetailFragment.newInstance(0, "", ArrayList(adapter.data)))
            .view<android.widget.FrameLayout>(R.id.rvContainer).getChildAt(0) as RecyclerView
        Backend.waitFor("the next detail's bar") {
            list3.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.llActions)?.visibility == View.VISIBLE
        }
    }
}
