/*
 * Shows wallpapers in a two-column staggered grid with pull-to-refresh and load-more, driven by
 * WallpaperListViewModel. initView sets up the title bar, the status-bar padding and the refresh
 * layout, whose refresh and load-more listeners both call refresh to ask the view model for data.
 * Loaded pages come back through wallpapersState in createObserver and are handed to
 * bindLoadResult with the adapter and refresh layout. Tapping an item opens
 * WallpaperDetailFragment with the tapped position and the items loaded so far.
 */
package com.garrilix.walk.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindLoadResult
import com.garrilix.mvvm.ext.bindRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.databinding.FragmentWallpaperListBinding
import com.garrilix.walk.home.adapter.WallpaperListAdapter
import com.garrilix.walk.home.viewmodel.WallpaperListViewModel
import unnamed.StatusBarUtils
import unnamed.ViewPaddingUtils

class WallpaperListFragment : BaseDbFragment<WallpaperListViewModel, FragmentWallpaperListBinding>() {

    private var tags: List<String> = ArrayList()

    internal inner class ClickProxy

    //壁纸列表适配器
    private val wallpaperListAdapter by lazy { WallpaperListAdapter() }

    /**
     * True starts the layout's refresh indicator and false closes the load-more state; either way
     * the same flag goes to the view model and comes back as isRefresh in wallpapersState.
     */
    private fun refresh(isRefresh: Boolean) {
        if (isRefresh) {
            mDatabind.refreshLayout.autoRefresh(8000)
        } else {
            mDatabind.refreshLayout.finishLoadMore(8000)
        }
        mViewModel.getWallpaperList(isRefresh)
    }

    private fun initRecyclerView() {
        //初始化RecyclerView
        bindRecyclerView(mDatabind.rvWallpaper, StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), wallpaperListAdapter, false)
        //设置点击事件
        wallpaperListAdapter.setOnItemClickListener { adapter, view, position ->
            val list = ArrayList<WallpaperListModel.Result.MyList>()
            // The items are copied into a new list, so the detail screen gets the data loaded at
            // tap time rather than the adapter's own list.
            list.addAll(wallpaperListAdapter.data)
            // If reportUrl holds no value yet, toString() passes the text "null".
            BaseReplaceFragmentActivity.start(WallpaperDetailFragment.newInstance(position,mViewModel.reportUrl.value.toString(),list), activity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickProxy()
        // Missing arguments or a missing key leave the back button visible.
        hideBack = arguments?.getBoolean("HIDEBACK", false) ?: false
        if (hideBack) mDatabind.titleBar.leftView.visibility = View.GONE
        else mDatabind.titleBar.leftView.visibility = View.VISIBLE
        // The listener is set even when the view is hidden.
        mDatabind.titleBar.leftView.setOnClickListener {
            activity?.finish()
        }
        // The status bar is made transparent below, so this top padding of the status bar's height
        // keeps the content out from under it.
        ViewPaddingUtils.setPaddingTop(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity))
        StatusBarUtils.transparentStatusBar(activity)
        StatusBarUtils.setLightStatusBar(activity)
        //初始化RecyclerView
        initRecyclerView()
        mDatabind.refreshLayout.setOnRefreshListener { refresh(true) }
        mDatabind.refreshLayout.setOnLoadMoreListener { refresh(false) }
    }

    override fun createObserver() {
        super.createObserver()
        // Only the latest list is kept; each emission replaces the previous one.
        mViewModel.wallpaperIds.observe(viewLifecycleOwner, Observer {
            tags = it
        })
        //壁纸数据
        mViewModel.wallpapersState.observe(viewLifecycleOwner, Observer {
            // Null or empty first pages are ignored, so the current list stays on screen; an empty
            // later page ends the list. A failed load ends the refresh or load-more.
            if (!it.isSuccess || it.data != null && (it.data!!.isNotEmpty() || !it.isRefresh)) {
                bindLoadResult(it, wallpaperListAdapter, mDatabind.refreshLayout)
            }
        })
    }

    override fun initData() {
        // This runs before the first refresh(true), which also starts the refresh indicator for
        // the initial load.
        mViewModel.getDataBase()
        refresh(true)
    }

    companion object {
        /**
         * The flag is stored under the same key that initView reads.
         */
        fun newInstance(hideBack: Boolean): WallpaperListFragment {
            val args = Bundle()
            args.putBoolean("HIDEBACK", hideBack)
            val fragment = WallpaperListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays false until initView reads it from the arguments.
     */
    private var hideBack = false

}
