/*
 * Binds the header row. The gold and the red-packet time come from the user data, and the header
 * tasks are rebuilt as equal-width TextViews on each bind. Taps go through HomeActivity's
 * presenter: sign-in through KNewSignInTaskDialog, and other finished tasks through
 * receiveHeaderTask, whose result lands in taskView. The tapped index is kept in a companion
 * field, so every binder shares it until resetPosition changes it.
 */
package com.garrilix.walk.home.view.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.walk.R
import com.garrilix.walk.dialogk.KNewSignInTaskDialog
import com.garrilix.walk.home.activity.HomeActivity
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.ItemViewBinder
import unnamed.SignTaskView

/**
 * The home page's header: the gold, the red-packet time and the header tasks. A tap on the
 * sign-in task opens the sign-in dialog, whose day is signed through the page's presenter; a tap
 * on another task whose time is up takes its gold for [taskView].
 */
class NewMainStepItemViewBinder(private val activity: Activity, private val taskView: SignTaskView) :
    ItemViewBinder<NewHomeMainUserInfo, NewMainStepItemViewBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val gold: TextView = view.findViewById(R.id.goldTv)
        val redTime: TextView = view.findViewById(R.id.redTimeTv)
        val hint: TextView = view.findViewById(R.id.hintTv)
        val tasks: LinearLayout = view.findViewById(R.id.tasksLay)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.item_home_header, parent, false))

    override fun onBindViewHolder(holder: Holder, item: NewHomeMainUserInfo) {
        val data = item.data
        // A missing user shows as 0.
        holder.gold.text = "${data?.gold ?: 0}金币"
        val redTime = data?.yundong_red_time ?: 0
        // Only a time above 1 second shows as a clock: 90 gives "红包 01:30", while 1 or 0 shows the
        // packet as ready.
        holder.redTime.text = if (redTime > 1) "红包 ${clock(redTime)}" else "红包可领取"
        holder.hint.visibility = if (data?.isShowGuideLmk == true) View.VISIBLE else View.GONE
        // The task views are cleared first, because each bind adds them again.
        holder.tasks.removeAllViews()
        item.taskBeanList.orEmpty().filterNotNull().forEachIndexed { index, task ->
            val view = TextView(activity).apply {
                // Sign-in always shows its own label. For other tasks, times above 1 is a
                // countdown, and anything else shows the gold.
                text = "${task.title}\n" + when {
                    task.type == "sign" -> "去签到"
                    task.times > 1 -> clock(task.times)
                    else -> "+${task.gold}"
                }
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                // Selection is drawn only at bind time, so a tap stores the index but the
                // highlight changes on the next bind.
                isSelected = index == position
                setPadding(16, 16, 16, 16)
            }
            view.setOnClickListener {
                position = index
                if (task.type == "sign") {
                    val days = item.signInData ?: SignInDataHomeBean()
                    XPopup.Builder(activity).asCustom(
                        KNewSignInTaskDialog(activity, days, { day -> (activity as? HomeActivity)?.presenter?.signIn(day.day) }, {})
                    ).show()
                } else if (task.times <= 1) {
                    (activity as? HomeActivity)?.presenter?.receiveHeaderTask(task.id, taskView)
                }
            }
            holder.tasks.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    companion object {
        /** The header task last tapped, shown selected; -1: none. */
        private var position = -1

        fun resetPosition(position: Int) {
            this.position = position
        }
    }
}
