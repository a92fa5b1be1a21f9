/*
 * Shows the app's popups over a bare AppCompatActivity and checks which button calls back and
 * which touch closes them. WithdrawPrivacyDialog is shown through XPopup.Builder.asCustom, and the
 * logout dialogs through their own show(). Each check clicks a view inside the popup, then reads
 * isShow and the callback count.
 */
package com.garrilix.jxcd

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.jxcd.ui.dialog.LogOutSuccessDialog
import com.garrilix.jxcd.ui.dialog.LogOutTipsDialog
import com.garrilix.jxcd.ui.dialog.WithdrawPrivacyDialog
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupTest {
    /**
     * Built anew for every test method, since JUnit makes a new instance of the class for each
     * test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun customPopupShowsOverThePageAndItsButtonsAnswer() {
        var opened = 0
        val popup = XPopup.Builder(activity).asCustom(WithdrawPrivacyDialog(activity) { opened++ }).show()
        assertTrue(popup.isShow)
        assertTrue("撤回同意" in AppStart.screenTexts(activity))
        // The confirm view closes the popup and detaches it without calling the lambda; the cancel
        // view below is the one that calls it once.
        popup.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(0, opened)
        assertFalse(popup.isShow)
        assertNull(popup.parent)

        popup.show()
        popup.findViewById<View>(R.id.tvCancel).performClick()
        assertEquals(1, opened)
        assertFalse(popup.isShow)
    }

    @Test
    fun confirmPopupShowsItsBindLayoutAndCallsTheListener() {
        var confirmed = 0
        val tips = LogOutTipsDialog(activity) { confirmed++ }.show()
        assertTrue("注销账号" in AppStart.screenTexts(activity))
        tips.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(1, confirmed)
        assertFalse(tips.isShow)

        val cancelled = LogOutTipsDialog(activity) { confirmed++ }.show()
        cancelled.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(1, confirmed)
        assertFalse(cancelled.isShow)
    }

    @Test
    fun onlyPopupsThatAllowItCloseOnATouchOutside() {
        val tips = LogOutTipsDialog(activity) {}.show()
        // Clicking the popup's own root view is how these tests touch outside the content: the
        // tips dialog closes, and the success dialog stays open.
        tips.performClick()
        assertFalse(tips.isShow)

        val success = LogOutSuccessDialog(activity) {}.show()
        success.performClick()
        assertTrue(success.isShow)
        assertEquals(View.GONE, success.findViewById<View>(R.id.tv_content).visibility)
    }
}
