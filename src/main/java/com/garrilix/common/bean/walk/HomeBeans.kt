/*
 * Gives each part of the home page its own class, and HomeDataBean holds one of each part as the
 * backend sends it. Every part in HomeDataBean may be null when absent. NewHomeMainUserInfo
 * gathers the header's user Data, header tasks and sign-in days, the same three types that
 * HomeDataBean carries as user, header_tasks and sign_in. Times are counted in seconds throughout.
 * Gold comes as an Int in tasks but as a String in the reward answers, where user_gold defaults to
 * "0" and the gold won may be null.
 */
package com.garrilix.common.bean.walk

/** The home page's header: the user's gold and red-packet time, the header tasks, the sign-in days. */
data class NewHomeMainUserInfo(
    var data: Data? = null,
    var taskBeanList: List<MainHeaderTaskBean?>? = null,
    var signInData: SignInDataHomeBean? = null
) {
    /**
     * Also HomeDataBean's user. money is a Double defaulting to 0.0, while gold is a nullable
     * String, so the two are read as different types. The flags default to false.
     */
    data class Data(
        var gold: String? = null,
        var money: Double = 0.0,
        /** The floating red packet's icon; none: no floating red packet. */
        var pfhb_icon: String? = null,
        /** The thousand-yuan entry's icon; none: no entry. */
        var cgpfrk_icon: String? = null,
        var isBaiyuan_guide: Boolean = false,
        /** Seconds until the next red packet. */
        var yundong_red_time: Int = 0,
        var isShowGuideLmk: Boolean = false
    )
}

/** A header task: its id, title and gold, its seconds to wait (times), and type ("sign": the sign-in). */
data class MainHeaderTaskBean(var id: String = "", var title: String = "", var gold: Int = 0, var times: Int = 0, var type: String = "")

/** A picture row. */
data class HomeSingleImageTask(var img: String = "", var title: String = "")

/** A task row: title, description and gold. */
data class NewHomeSingleTask(var title: String = "", var desc: String = "", var gold: Int = 0)

/** Two tasks side by side. */
data class NewHomeDoubleTask(var left: NewHomeSingleTask = NewHomeSingleTask(), var right: NewHomeSingleTask = NewHomeSingleTask())

/** The lottery: its title and the draws left. */
data class HomeLotteryTask(var title: String = "", var times: Int = 0)

/** A banner picture with its title. */
data class HomeImageTask(var img: String = "", var title: String = "")

/** The tools' picture (the wallpapers). */
data class HomeToolImageTask(var img: String = "", var title: String = "")

/** A divider between the home page's parts. */
class HomeMeDivider

/** A title over a category of tasks. */
data class HomeTaskCategoryTitle(var title: String = "")

/** The video task: seconds until the next video pays (remain_time). */
data class VideoTaskInfo(var data: Data = Data()) {
    /**
     * HomeDataBean carries this Data alone as video_task; a remain_time of 0, the default, leaves
     * no seconds to wait.
     */
    data class Data(var title: String = "", var gold: Int = 0, var remain_time: Int = 0)
}

/** The cash machine task: the money to take out. */
data class ATMTaskInfo(var title: String = "", var money: String = "")

/** The task list's rows. */
class HomeTask {
    /**
     * DataBean holds no fields and only scopes ListBean, the type of HomeDataBean's tasks.
     * need_num alone is nullable, so a task without it differs from one that needs 0.
     */
    class DataBean {
        /** A task: its title, gold, seconds to wait (countdown), where it leads and how many it needs. */
        data class ListBean(
            var id: String = "",
            var title: String = "",
            var gold: Int = 0,
            var countdown: Int = 0,
            var url: String = "",
            var need_num: Int? = null
        )
    }
}

/** The sign-in task. */
data class HomeSignTask(var signInData: SignInDataHomeBean? = null)

/** The gold of a sign-in, and the user's gold after it. */
data class SignRewardBean(var gold: String? = null, var user_gold: String = "0")

/** The gold of the floating red packet or a header task, and the user's gold after it. */
data class FlowRewardBean(var gold: String? = null, var user_gold: String = "0")

/** A withdrawal that can be made: the amount and how it is paid (2 Alipay, else WeChat). */
data class HomeWithdrawMoneyInfo(var money: String = "", var payType: Int = 1)

/** The home page's data as the backend gives it; HomePresenter makes the list of rows from it. */
data class HomeDataBean(
    var user: NewHomeMainUserInfo.Data? = null,
    var header_tasks: List<MainHeaderTaskBean>? = null,
    var sign_in: SignInDataHomeBean? = null,
    var banner: HomeSingleImageTask? = null,
    var single_task: NewHomeSingleTask? = null,
    var double_task: NewHomeDoubleTask? = null,
    var lottery: HomeLotteryTask? = null,
    var image_task: HomeImageTask? = null,
    var tool_image: HomeToolImageTask? = null,
    var video_task: VideoTaskInfo.Data? = null,
    var atm_task: ATMTaskInfo? = null,
    var task_title: String? = null,
    var tasks: List<HomeTask.DataBean.ListBean>? = null
)
