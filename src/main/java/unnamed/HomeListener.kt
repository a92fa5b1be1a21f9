package unnamed

import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo

/** What the walk home page's content asks of its host. */
interface HomeListener {
    /** The thousand-yuan entry was tapped. */
    fun onThousandsClick()

    /** Reload the page. */
    fun reload()

    /** Load the page's data. */
    fun loadData()

    /** A reward of [gold]: from the sign-in when [isSign], else the floating red packet. */
    fun onGoldFlow(gold: String?, isSign: Boolean)

    /** A header task paid [gold]. */
    fun onGoldSuccess(gold: String)

    /** A withdrawal can be made. */
    fun onWithdraw(info: HomeWithdrawMoneyInfo)

    /** The floating red packet was tapped. */
    fun onFloatClick()

    /** The tools' picture was tapped. */
    fun onToolClick()
}
