/*
 * Holds the binders that turn each row type HomePresenter builds into views. Picture rows extend
 * HomeImageBinder and text rows extend HomeTextBinder, passing title, description and action text
 * to the shared holder's show. The double task builds its own row from two text halves. Only the
 * tool picture and the task list react to taps, through the lambda or tracking name passed in.
 */
package com.garrilix.walk.home.view.binder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.ATMTaskInfo
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeSingleImageTask
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.NewHomeDoubleTask
import com.garrilix.common.bean.walk.NewHomeSingleTask
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R
import me.drakeet.multitype.ItemViewBinder
import unnamed.EventTracker

class HomeSingleImageTaskBinder : HomeImageBinder<HomeSingleImageTask>() {
    override fun onBindViewHolder(holder: Holder, item: HomeSingleImageTask) = holder.show(item.img, item.title)
}

class HomeImageTaskBinder : HomeImageBinder<HomeImageTask>() {
    override fun onBindViewHolder(holder: Holder, item: HomeImageTask) = holder.show(item.img, item.title)
}

/** The tools' picture; a tap runs [onClick]. */
class HomeToolImageTaskBinder(private val onClick: () -> Unit) : HomeImageBinder<HomeToolImageTask>() {
    override fun onBindViewHolder(holder: Holder, item: HomeToolImageTask) {
        holder.show(item.img, item.title)
        // The listener is set on every bind, replacing whatever a recycled holder had.
        holder.itemView.setOnClickListener { onClick() }
    }
}

class NewHomeSingleTaskBinder : HomeTextBinder<NewHomeSingleTask>() {
    /**
     * A gold of 30 shows as "+30金币" in the action.
     */
    override fun onBindViewHolder(holder: Holder, item: NewHomeSingleTask) = holder.show(item.title, item.desc, "+${item.gold}金币")
}

/** Two tasks side by side, each as a single task shows. */
class NewHomeDoubleTaskBinder(private val activity: FragmentActivity) : ItemViewBinder<NewHomeDoubleTask, NewHomeDoubleTaskBinder.Holder>() {

    class Holder(view: LinearLayout, val left: HomeTextBinder.Holder, val right: HomeTextBinder.Holder) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        /**
         * The row is built in code with the activity's context. Each half is item_home_text
         * inflated against this row and added with weight 1, so the two halves split the width
         * equally.
         */
        val row = LinearLayout(activity).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        val halves = List(2) {
            inflater.inflate(R.layout.item_home_text, row, false).also { half ->
                row.addView(half, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        /**
         * The halves reuse HomeTextBinder.Holder, so they find the same title, desc and action
         * views as a single task row.
         */
        return Holder(row, HomeTextBinder.Holder(halves[0]), HomeTextBinder.Holder(halves[1]))
    }

    override fun onBindViewHolder(holder: Holder, item: NewHomeDoubleTask) {
        holder.left.show(item.left.title, item.left.desc, "+${item.left.gold}金币")
        holder.right.show(item.right.title, item.right.desc, "+${item.right.gold}金币")
    }
}

class HomeLotteryTaskBinder : HomeTextBinder<HomeLotteryTask>() {
    override fun onBindViewHolder(holder: Holder, item: HomeLotteryTask) = holder.show(item.title, "剩余${item.times}次", "去抽奖")
}

class HomeTaskCategoryTitleBinder : HomeTextBinder<HomeTaskCategoryTitle>() {
    /**
     * The empty description and action hide both, leaving only the title.
     */
    override fun onBindViewHolder(holder: Holder, item: HomeTaskCategoryTitle) = holder.show(item.title, "", "")
}

/** The video task: its gold, and the time until it pays again. */
class VideoTaskInfoBinder : HomeTextBinder<VideoTaskInfo>() {
    override fun onBindViewHolder(holder: Holder, item: VideoTaskInfo) =
        holder.show(item.data.title, "+${item.data.gold}金币", if (item.data.remain_time > 0) clock(item.data.remain_time) else "去观看")
}

class AtmTaskInfoBinder : HomeTextBinder<ATMTaskInfo>() {
    override fun onBindViewHolder(holder: Holder, item: ATMTaskInfo) = holder.show(item.title, "${item.money}元", "去提现")
}

/**
 * A task: its gold and the time until it can be done; a tap on a task that can be done is
 * tracked as [clickEvent] and opens where it leads.
 */
class HomeTaskListBinder(private val clickEvent: String) : HomeTextBinder<HomeTask.DataBean.ListBean>() {
    override fun onBindViewHolder(holder: Holder, item: HomeTask.DataBean.ListBean) {
        // A countdown of 90 shows "01:30" in the action; at zero or below, the action reads "去完成".
        holder.show(item.title, "+${item.gold}金币", if (item.countdown > 0) clock(item.countdown) else "去完成")
        holder.action.setOnClickListener {
            // While the countdown runs the tap does nothing, matching the clock shown. The check
            // reads the item from the latest bind, since the listener is replaced on each bind.
            if (item.countdown > 0) return@setOnClickListener
            // The tap is tracked before the page opens, under the name this binder was built with.
            EventTracker.getInstance().trackEvent(it.context, clickEvent)
            // The task opens in WebViewActivity with its url and title as extras.
            it.context.startActivity(
                Intent(it.context, WebViewActivity::class.java).putExtra("url", item.url).putExtra("title", item.title)
            )
        }
    }
}

class HomeDividerBinder : ItemViewBinder<HomeMeDivider, HomeDividerBinder.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.item_home_divider, parent, false))

    /**
     * There is nothing to bind: the divider's look comes entirely from its layout.
     */
    override fun onBindViewHolder(holder: Holder, item: HomeMeDivider) {}
}
