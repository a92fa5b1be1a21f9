/*
 * Builds the home page from two lists: the horizontal music row, filled when the backend answer
 * arrives, and the fixed charging list set in initData. A music tap opens the play page with the
 * track packed as MusicData. A charging tap opens the page at the same index of chargePages; that
 * list is built with the fragment, so it exists before any click. The two time texts are formatted
 * once by the view model when the data starts.
 */
package com.garrilix.jxcd.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.common.model.walk.ToolMainChargeModel
import com.garrilix.jxcd.R
import com.garrilix.jxcd.databinding.ToolFragmentMainBinding
import com.garrilix.jxcd.model.MusicData
import com.garrilix.jxcd.ui.adapter.ToolMainAdapter
import com.garrilix.jxcd.ui.adapter.ToolMainTopMusicAdapter
import com.garrilix.jxcd.viewmodel.ToolMainViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity

/**
 * The home page: the music list from the backend, the listening and remaining-charge times, and
 * the list of charging pages.
 */
class ToolMainFragment : BaseDbFragment<ToolMainViewModel, ToolFragmentMainBinding>() {

    private val musicAdapter = ToolMainTopMusicAdapter()
    private val chargeAdapter = ToolMainAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVm(mViewModel)
        // Horizontal, so the music items scroll sideways in one row.
        mDatabind.musicRecyclerView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.musicRecyclerView.adapter = musicAdapter
        mDatabind.chargeRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.chargeRecyclerView.adapter = chargeAdapter
        musicAdapter.setOnItemClickListener { _, _, position ->
            val music = musicAdapter.getItem(position)
            BaseReplaceFragmentActivity.start(
                ToolMusicPlayFragment().apply {
                    arguments = Bundle().apply {
                        // The play page is handed the item's mb3Txt1, mb3 and mb3Img1 as one
                        // serializable MusicData under the key MusicData.
                        putSerializable("MusicData", MusicData(music.mb3Txt1, music.mb3, music.mb3Img1))
                    }
                }, activity
            )
        }
        chargeAdapter.setOnItemClickListener { _, _, position ->
            BaseReplaceFragmentActivity.start(chargePages[position](), activity)
        }
    }

    override fun createObserver() {
        mViewModel.musicResult.observe(viewLifecycleOwner) { musicAdapter.setList(it.yinList) }
        mViewModel.chargeList.observe(viewLifecycleOwner) { chargeAdapter.setList(it) }
    }

    override fun initData() {
        // Computed once here, so these texts do not update while the page stays open.
        mViewModel.durationText.value = mViewModel.formatMusicDuration()
        mViewModel.chargeTimeText.value = mViewModel.formatChargeTime()
        // Set locally rather than fetched, in the order that chargePages follows.
        mViewModel.chargeList.value = listOf(
            ToolMainChargeModel.Result.MyList("省电模式", "一键切换手机的用电模式", R.drawable.ic_charge_mode, 2),
            ToolMainChargeModel.Result.MyList("使用时长", "当前电量可用多久", R.drawable.ic_charge_use_time),
            ToolMainChargeModel.Result.MyList("设备信息", "查看手机的设备参数", R.drawable.ic_charge_device),
            ToolMainChargeModel.Result.MyList("充电日历", "记录每天的充电情况", R.drawable.ic_charge_calendar),
            ToolMainChargeModel.Result.MyList("自定义模式", "自己设置亮度和锁屏时间", R.drawable.ic_charge_diy)
        )
        // The music list arrives later, through the musicResult observer.
        mViewModel.requestMainMusic()
    }

    /** The pages of the charge list, in its order. */
    private val chargePages: List<() -> Fragment> = listOf(
        ::ToolSelectModelFragment, ::ToolUseTimeFragment, ::ToolDeviceInfoFragment,
        ::ToolChargingCalendarFragment, ::ToolDiyModelFragment
    )
}
