/*
 * Drives the settings tab and the pages it leads to. settingsPage launches the launcher activity
 * with Backend in use, taps the settings tab and waits for the menu text. The tests then tap rows
 * and views, launch the intent each tap recorded on the activity's shadow, and check the new
 * page's fragment, text or loaded URL. Values a page reads are put into SpUtils before it opens,
 * and the deletion test watches Backend.server.users to see whether the backend was asked.
 */
package com.garrilix.jxcd

import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.utils.FastClickUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.jxcd.Pages.tap
import com.garrilix.jxcd.Pages.tapRow
import com.garrilix.jxcd.Pages.view
import com.garrilix.jxcd.ui.fragment.LogOutFragment
import com.garrilix.jxcd.ui.fragment.ToolAboutUsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SpUtils
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    /**
     * waitFor polls instead of a single idle, because the menu text is not on screen right after
     * the tab tap.
     */
    private fun settingsPage(): FragmentActivity {
        Backend.use()
        val main = AppStart.launch(AppStart.launcherIntent()) as FragmentActivity
        main.tap(R.id.tabSetting)
        Backend.waitFor("the menu") { "关于我们" in AppStart.screenTexts(main) }
        return main
    }

    @Test
    fun theSettingsPageOpensAboutUsWithTheVersion() {
        val main = settingsPage()
        main.view<RecyclerView>(R.id.rvUser).tapRow(0)
        val about = AppStart.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        assertTrue(about.supportFragmentManager.fragments.single() is ToolAboutUsFragment)
        assertTrue("吉星充电V1.0.0" in AppStart.screenTexts(about))
    }

    @Test
    fun theProfilePictureShowsWhereItTakesTheTapAsTheAnswersFlagSays() {
        SpUtils.encodeBoolean("IS_VIVO", true) // an earlier answer's flag; this one's is false
        val main = settingsPage()
        Backend.waitFor("the picture") { main.view<ImageView>(R.id.ivAvatar).drawable != null }
        main.tap(R.id.ivAvatar)
        val about = AppStart.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        assertTrue(about.supportFragmentManager.fragments.single() is ToolAboutUsFragment)
    }

    @Test
    fun theVersionCheckTellsOfANewerVersion() {
        settingsPage()
        Backend.waitFor("the version check") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("发现新版本V1.1.0", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutUsOpensTheThirdPartySdkList() {
        // The about page's link comes from this SpUtils key, so it is stored before the page
        // opens; the web view's last loaded URL must equal it.
        SpUtils.putString("第三方SDK列表", "http://localhost/pages/sdk.html")
        val about = Pages.open(ToolAboutUsFragment())
        about.tap(R.id.tvSdkList)
        val intent = shadowOf(about).nextStartedActivity
        val web = AppStart.launch(intent) as WebViewActivity
        assertEquals("http://localhost/pages/sdk.html", shadowOf(web.webView).lastLoadedUrl)
        assertTrue("第三方SDK列表" in AppStart.screenTexts(web))
    }

    @Test
    fun theUserAgreementDialogAnswersItsButtonsOncePerGuard() {
        // Reset first so that a click time left by another test cannot swallow the first tap.
        FastClickUtils.reset()
        val about = Pages.open(ToolAboutUsFragment())
        about.tap(R.id.tvAgreement)
        assertTrue("撤回同意" in AppStart.screenTexts(about))
        about.tap(R.id.tvConfirm)
        assertFalse("撤回同意" in AppStart.screenTexts(about))
        assertNull(shadowOf(about).nextStartedActivity)

        // A tap within the guard's half second of the last one does nothing.
        about.tap(R.id.tvAgreement)
        assertFalse("撤回同意" in AppStart.screenTexts(about))
        Pages.pastFastClick()
        // Once past the guard, two clicks with no idle between them still show the dialog only
        // once, because the second falls inside the half second after the first.
        about.view<View>(R.id.tvAgreement).performClick()
        about.view<View>(R.id.tvAgreement).performClick()
        AppStart.idle()
        assertEquals(1, AppStart.screenTexts(about).count { it == "撤回同意" })
        // Cancel, not confirm, is what leaves the page: it opens the system's application details
        // screen for this package.
        about.tap(R.id.tvCancel)
        val details = shadowOf(about).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:com.garrilix.jxcd", details.dataString)
    }

    @Test
    fun accountDeletionAsksTheBackendAndClearsTheUser() {
        Backend.use()
        SpUtils.putString("注销", "http://localhost/pages/logout.html")
        SpUtils.putString("KEY_USER_ID", "u42")
        Backend.server.users.add("u42")
        val page = Pages.open(LogOutFragment())
        val webView = page.view<com.garrilix.common.webview.CommonWebView>(R.id.webView)
        assertEquals("http://localhost/pages/logout.html", shadowOf(webView).lastLoadedUrl)
        val fragment = page.supportFragmentManager.fragments.single() as LogOutFragment
        // The page finish is called by hand on the shadow's client; that call is what sets the
        // view model's loading flag to true here.
        shadowOf(webView).webViewClient.onPageFinished(webView, "http://localhost/pages/logout.html")
        assertEquals(true, fragment.mViewModel.loading.value)

        // Each tap on the agreement view flips clearStatus: true after the first tap, false after
        // the second.
        page.tap(R.id.tvAgreement)
        assertEquals(true, fragment.mViewModel.clearStatus.value)
        page.tap(R.id.tvAgreement)
        assertEquals(false, fragment.mViewModel.clearStatus.value)

        page.tap(R.id.tvClear)
        assertTrue("注销账号" in AppStart.screenTexts(page))
        // Cancel must leave the user on the backend; the short sleep and idle give any stray
        // request time to arrive before the check.
        page.tap(R.id.tv_cancel)
        Thread.sleep(200)
        AppStart.idle()
        assertTrue("u42" in Backend.server.users)

        page.tap(R.id.tvClear)
        page.tap(R.id.tv_confirm)
        Backend.waitFor("the success dialog") { "注销成功" in AppStart.screenTexts(page) }
        assertFalse("u42" in Backend.server.users)
        // The success dialog's confirm clears the stored user id to empty and finishes the page.
        page.tap(R.id.tv_confirm)
        assertEquals("", UserManager.currentUser.userId)
        assertTrue(page.isFinishing)
    }
}
