/*
 * Shows the gold just earned in a dialog. Callers create it with newInstance, pass the data
 * through setData before showing it, and can set a listener that hears the dismissal.
 */
package com.garrilix.walk.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.garrilix.walk.R
import unnamed.DismissListener

/**
 * The gold just earned: "+gold", and a close button where it is to show.
 */
class ShowGoldDialogFragment : BaseDialogFragment() {

    private var gold = ""
    private var position = 0
    private var showClose = true
    private var dismissListener: DismissListener? = null

    /** [gold] earned at task [position]; [showClose] shows the close button; [moduleType] the page. */
    fun setData(gold: String, position: Int, showClose: Boolean, moduleType: String) {
        this.gold = gold
        this.position = position
        this.showClose = showClose
        module_type = moduleType
    }

    /** From show() until the dialog is dismissed, also before the fragment manager adds it. */
    private var showing = false

    fun isShowing() = showing

    override fun show(manager: FragmentManager, tag: String?) {
        showing = true
        super.show(manager, tag)
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun getLayoutId() = R.layout.dialog_show_gold

    override fun initView(view: View) {
        tag = "ShowGoldDialogFragment"
        // The fields are read here in initView, so setData must come before show. For example, a
        // gold of "50" is shown as "+50金币".
        view.findViewById<TextView>(R.id.goldTv).text = "+${gold}金币"
        closeIv = view.findViewById(R.id.closeIv)
        closeIv!!.visibility = if (showClose) View.VISIBLE else View.GONE
        // Dismisses with state loss allowed, so a tap after the activity saved its state does not
        // throw.
        closeIv!!.setOnClickListener { closeDialog(true) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The flag is cleared before super.onDismiss and the listener run, so the listener already
        // sees isShowing as false.
        showing = false
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ShowGoldDialogFragment()
    }
}
