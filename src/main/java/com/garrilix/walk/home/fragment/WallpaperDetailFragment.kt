/*
 * Shows a vertical, page-snapping list of wallpapers passed in the arguments, opened at a chosen
 * index, where each page can be downloaded, toggled to full screen or reported. initView reads the
 * arguments, asks the view model for stored downloaded ids, builds the list and registers the
 * permission launcher. createObserver marks the downloaded items once the ids arrive and then
 * fills the adapter. A download tap stores the item's id, image and index in fields, checks
 * permission, and startDownload reads those fields, while isDownloading turns away further taps
 * until the download callback clears it.
 */
package com.garrilix.walk.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.initRv
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentWallpaperDetailBinding
import com.garrilix.walk.home.activity.WebReportActivity
import com.garrilix.walk.home.adapter.WallpaperDetailAdapter
import com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel
import unnamed.DownloadCallback
import unnamed.EventTracker
import unnamed.StatusBarUtils
import unnamed.ViewPaddingUtils
import unnamed.WallpaperDownloader

class WallpaperDetailFragment : BaseDbFragment<WallpaperDetailViewModel,
        FragmentWallpaperDetailBinding>() {

    companion object {
        /**
         * The bundle keys here must match the ones initView reads back.
         */
        fun newInstance(
            position: Int,
            reportUrl: String,
            wallpaperList: ArrayList<WallpaperListModel.Result.MyList>
        ): WallpaperDetailFragment {
            return WallpaperDetailFragment().apply {
                arguments = bundleOf(
                    "POSITION" to position,
                    "REPORT_URL" to reportUrl,
                    "WALLPAPER_LIST" to wallpaperList
                )
            }
        }
    }

    /**
     * Index of the page shown first; refreshList scrolls back to it each time the list is filled.
     */
    private var position = 0
    /**
     * Set when a download starts and cleared in either download callback; while it is set, the
     * download tap only shows a toast.
     */
    private var isDownloading = false

    private lateinit var diyPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Adapter index of the item being downloaded, so onSuccess can mark that same item.
     */
    private var clickedPosition = 0

    private var reportUrl: String = ""

    private var wallpaperList: ArrayList<WallpaperListModel.Result.MyList> = ArrayList()

    private val wallpaperAdapter: WallpaperDetailAdapter by lazy { WallpaperDetailAdapter() }

    /**
     * Built in code rather than in the layout; initRecyclerView adds it to rvContainer.
     */
    private val recyclerView: RecyclerView by lazy { RecyclerView(mActivity) }

    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }

    /**
     * currentId and currentImg hold the tapped item's data across the permission request, which
     * returns later through the launcher callback.
     */
    private var currentId: String = ""

    private var currentImg: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ClickProxy()
        StatusBarUtils.transparentStatusBar(mActivity)
        ViewPaddingUtils.setPaddingTop(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity))
        //获取参数
        arguments?.apply {
            position = getInt("POSITION", 0)
            reportUrl = getString("REPORT_URL", "")
            // newInstance always puts this key, so the cast gets the list passed by the caller.
            wallpaperList = getSerializable("WALLPAPER_LIST") as ArrayList<WallpaperListModel.Result.MyList>
        }
        // The items are the list page's own: a page opens with its bar shown, as its view model starts.
        wallpaperList.forEach { it.isShowAllScreen = false }
        //查询下载过的id
        mViewModel.getDataBase()
        initRecyclerView()
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })

        // 在初始化代码中注册权限请求启动器
        diyPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val permissionFiltered = permissions.filter { it.value }
            val permissionList = ArrayList<String>().apply {
                permissionFiltered.forEach { it.key?.let { key -> add(key) } }
            }
            // Download only when every requested permission was granted: one requested and one
            // granted gives 1 == 1.
            if (permissionList.size == permissions.size)
                startDownload()
            else
                ToastUtils.showToast("下载图片需要读取多媒体文件才能正常使用！")
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each id from storage marks every list item with the same id; with ids [a, c] and items
        // a, b, c, items 0 and 2 become downloaded. Flags already set are never cleared.
        mViewModel.wallpaperIds.observe(viewLifecycleOwner) {
            // 标记已下载过的壁纸
            for (i in 0 until wallpaperList.size) {
                for (j in 0 until it.size) {
                    if (wallpaperList[i].id == it[j]) wallpaperList[i].isDownload = true
                }
            }
            refreshList()
        }
        // Fills the list without marking any item.
        mViewModel.emptyFlag.observe(viewLifecycleOwner) {
           refreshList()
        }
    }

    /**
     * setList replaces the adapter data with wallpaperList, so the download and full-screen flags
     * set on those items show on screen.
     */
    private fun refreshList() {
        wallpaperAdapter.setList(wallpaperList)
        recyclerView.scrollToPosition(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.initRv(layoutManager, wallpaperAdapter, false)
        // 将ContainerView添加到外层View中
        mDatabind.rvContainer.addView(recyclerView)
        // 按页吸附滚动
        snapHelper.attachToRecyclerView(recyclerView)
        // 添加子View的点击事件监听
        wallpaperAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.llDownload -> {
                    if (wallpaperAdapter.data[position].isDownload)
                        ToastUtils.showToast("该图片已下载，请到相册内查看")
                    else {
                        // A second tap during a download returns here, so currentId, currentImg
                        // and clickedPosition stay set for the running callback.
                        if (isDownloading) {
                            ToastUtils.showToast("下载中，请稍后")
                            return@setOnItemChildClickListener
                        }
                        currentId = wallpaperAdapter.data[position].id
                        currentImg = wallpaperAdapter.data[position].img
                        clickedPosition = position
                        // 申请权限检测
                        checkPermissionAndDownload()
                        EventTracker.getInstance().trackEvent(mActivity, "2_djbzxz_jxcd")
                    }
                }
                // The new state is the opposite of the tapped item's and is copied to every item,
                // so all pages match: a tap on a page with false sets all items, and
                // fullScreenFlag, to true.
                R.id.ivWallpaperDetail -> {
                    val isShowAllScreen: Boolean =
                        !wallpaperAdapter.data[position].isShowAllScreen
                    mViewModel.fullScreenFlag.value = isShowAllScreen
                    wallpaperAdapter.data.forEach {
                        it.isShowAllScreen = isShowAllScreen
                    }
                    wallpaperAdapter.notifyDataSetChanged()
                }
                // Opens the report page with the report URL from the arguments and the tapped
                // wallpaper's id.
                R.id.ivReport -> {
                    currentId = wallpaperAdapter.data[position].id
                    val intent = Intent(activity, WebReportActivity::class.java)
                    val args = Bundle()
                    args.putString("url", reportUrl)
                    args.putString("id", currentId)
                    intent.putExtras(args)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * If the permission is missing, the launcher asks for it and this method returns; the launcher
     * callback then starts the download only if it was granted.
     */
    private fun checkPermissionAndDownload() {
        // 检查READ_EXTERNAL_STORAGE权限是否已被授予
        if (ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            diyPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
            return
        }
        // 执行下载操作
        startDownload()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun startDownload() {
        //开始处理保存图片
        ToastUtils.showToast("开始下载")
        isDownloading = true
        // A new downloader is made for each download; its callback reads the fields as they are
        // when it finishes.
        val wallpaperDownloader = WallpaperDownloader(mActivity)
        wallpaperDownloader.setUrl(currentImg)
        wallpaperDownloader.setCallback(object : DownloadCallback {
            override fun onSuccess() {
                // Storing the id lets getDataBase mark this wallpaper as downloaded the next time
                // the page opens.
                mViewModel.saveDataBase(currentId)
                wallpaperAdapter.data[clickedPosition].isDownload = true
                wallpaperAdapter.notifyDataSetChanged()
                isDownloading = false
                ToastUtils.showToast("下载成功，请到相册内查看")
            }

            override fun onError() {
                isDownloading = false
                ToastUtils.showToast("下载失败")
            }
        })
        wallpaperDownloader.start()
    }

    inner class ClickProxy {}
}
