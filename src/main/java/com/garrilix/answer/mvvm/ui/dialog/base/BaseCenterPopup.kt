/*
 * Adds ad helpers on top of BaseCenterPopupView for popups built from an Activity. showBannerAd
 * fills a container from the banner manager, or hides it when ads are disabled app-wide.
 * showRewardVideo sets up the AdPresenter with position, task and show type, then dismisses this
 * popup when the video closes. onDestroy removes any EventBus registration before the parent
 * teardown runs.
 */
package com.garrilix.answer.mvvm.ui.dialog.base

import android.app.Activity
import android.widget.FrameLayout

import com.garrilix.ad.msdk.presenter.BannerAdManager
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.qcjb.BottomADParam

import me.hgj.jetpackmvvm.ext.view.gone

import org.greenrobot.eventbus.EventBus

import unnamed.RewardVideoListener

abstract class BaseCenterPopup(private val mActivity: Activity) : BaseCenterPopupView(mActivity) {

    private var adPresenter: AdPresenter? = null

    override fun onDestroy() {
        // Subclasses may never register, so the check limits unregistering to popups that did.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun showRewardVideo(param: RewardVideoParam) {
        // Fetched here too, since this can run before onDismiss() sets the field.
        if (adPresenter == null) {
            adPresenter = AdPresenter.getInstance(mActivity)
        }
        val showType = param.showType
        adPresenter?.apply {
            setParam(param.position, param.taskId, param.did)
            // Each call replaces the listener; closing the video runs dismiss() on this popup.
            setListener(object : RewardVideoListener {
                override fun onVideoClose(msg: String?) {
                    this@BaseCenterPopup.dismiss()
                }

                override fun onRewardSuccess(bean: GoldBean?, str: String?) {
                }
            })
            setForceShow(param.isForceShow)
            // A showType of 0 takes the plain playVideo path, while any other value, such as 2, is
            // passed on through playVideoWithShowType.
            if (showType != 0) {
                playVideoWithShowType(param.type, showType, mActivity)
            } else {
                playVideo(param.type, mActivity)
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        adPresenter = AdPresenter.getInstance(mActivity)
    }

    fun showBannerAd(adContainer:FrameLayout?,param: BottomADParam) {
        if (JlApp.isAdDisabled()) {
            // The container is hidden so no empty ad space stays visible; a null container makes
            // this step do nothing before returning.
            adContainer?.gone()
            return
        }
        val bannerAdManager = BannerAdManager.getInstance(mActivity)
        // The parameters are set on each call before showBanner, because the manager comes from
        // getInstance rather than being built per popup.
        bannerAdManager.setParam(param.isDialog,param.module_type, param.did)
        bannerAdManager.showBanner(mActivity, adContainer)
    }
}
