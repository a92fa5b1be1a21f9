/*
 * Hosts a video fragment in R.id.content, keeps the screen on, and routes the fragment's callbacks
 * and EventBus reward events to a shared presenter. onCreate adds the fragment and logs an entry
 * event. It then creates and attaches the presenter unless getRedSwitch() returns 1 or frequency
 * limit 13 applies; in those cases the field stays null, and every use of it checks for that.
 * onDestroy releases the presenter and unregisters from EventBus, pairing the setup in onCreate.
 */
package com.garrilix.walk.plays.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.garrilix.common.base.BaseFragmentActivity;
import com.garrilix.common.utils.FeatureSwitch;
import com.garrilix.common.utils.FrequencyLimiter;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.ShowGoldDialogFragment;
import com.garrilix.walk.home.fragment.NewDrawVideoFragment;
import com.garrilix.walk.home.presenter.DrawVideoPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig;
import unnamed.DismissListener;
import unnamed.EventTracker;
import unnamed.GoldRewardListener;
import unnamed.RefreshListener;
import com.garrilix.common.event.RewardEvent;

/**
 * Fragment 容器 Activity，承载 NewDrawVideoFragment
 *
 * 职责：
 * 1. 管理 NewDrawVideoFragment 的添加到 R.id.content 容器
 * 2. 处理 RefreshListener 的刷新请求（调用 DrawVideoPresenter）
 * 3. 处理 GoldRewardListener 的金币领取请求（显示 ShowGoldDialogFragment）
 * 4. 提供屏幕常亮、统计打点等通用功能
 */
public class VideoActivity extends BaseFragmentActivity implements

        /**
         * 视频 Fragment 请求刷新新视频时的回调
         */
        RefreshListener,

        /**
         * 视频 Fragment 请求领取金币时的回调
         */
        GoldRewardListener {

    /**
     * 金币弹窗显示时使用的 Fragment tag
     */
    private String tag = "JLHomeActivity";

    /**
     * 视频 Fragment：填充在 `R.id.content` 中
     */
    private NewDrawVideoFragment videoFragment;

    /**
     * 首页暴击领取金币弹窗 Fragment
     */
    private ShowGoldDialogFragment goldDialog;

    /**
     * 抽抽乐 presenter
     */
    private DrawVideoPresenter presenter;

    @Override
    public void onBackPressed() {

        // Back simply finishes this activity.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_fragment);

        addVideoFragment();

        EventTracker.getInstance().trackEvent(this, "count_into_fanpai");

        //presenter 在 onCreate 中初始化并 attach，在 onDestroy 中释放
        initPresenter();
        // Must follow initPresenter, because attachPresenter skips the attach while the field is
        // still null.
        attachPresenter();
        //注册 EventBus 订阅者，用于接收奖励事件
        EventBus.getDefault().register(this);
    }

    /**
     * 将视频 Fragment 添加到 R.id.content 容器中
     */
    private void addVideoFragment() {
        if (videoFragment == null) {
            // Built only if the field is still null, so a repeat call reuses the existing
            // instance.
            videoFragment = NewDrawVideoFragment.Companion.newInstance(false);
        }
        addFragment(videoFragment, R.id.content);
    }

    @Override
    protected void onDestroy() {
        //presenter 在 onDestroy 中释放
        detachPresenter();
        // The presenter is released before the superclass teardown, and EventBus unregistration
        // follows, so no event reaches this activity after onDestroy.
        super.onDestroy();

        //注销EventBus订阅者
        EventBus.getDefault().unregister(this);
    }

    /**
     * 将当前 Activity attach 到 presenter
     */
    private void attachPresenter() {
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    /**
     * 在 Activity 销毁时释放 presenter
     */
    private void detachPresenter() {

        // Goes through getInstance rather than the field, so release is called even when
        // initPresenter returned early.
        DrawVideoPresenter.getInstance(this).release();
    }

    /**
     * 初始化 presenter
     */
    private void initPresenter() {

        //红包开关为 1 时不初始化 presenter
        if (AppConfig.config.getRedSwitch() == 1) {
            return;
        }
        // The presenter is set up, given this activity as listener and loaded only when frequency
        // limit 13 is not in effect.
        if (!FrequencyLimiter.isLimited(13)) {

            presenter = DrawVideoPresenter.getInstance(this);

            presenter.setup(null);

            /**
             * 当前 Activity 作为 presenter 的回调监听
             */
            presenter.setListener(this);

            presenter.load();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDpRewardEvent(RewardEvent event) {
        // Events can arrive while the activity is closing; they are dropped then, and also when
        // the presenter was never created.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (event == null || presenter == null) {
            return;
        }
        // Only type 1 is handled; any other type is ignored.
        switch (event.getType()) {
            case 1: {//类型 1 的奖励交给 presenter 处理
                presenter.handleReward(event.getValue());
            }
            break;
        }
    }

    /**
     * 暴击领取金币Dialog
     */
    private void showGoldDialog(int gold) {
        if (isDestroyed()) return;
        // The dialog is shown only while the feature switch is on. It is built once and reused,
        // and it is not shown again while already visible, so it is never added twice under the
        // same tag.
        if (FeatureSwitch.isEnabled()) {
            if (goldDialog == null) {
                goldDialog = ShowGoldDialogFragment.newInstance();
                // gold + "" turns the amount into text; for example, 30 becomes "30".
                goldDialog.setData(gold + "", 0, true, "首页界面弹窗");
                goldDialog.show(getSupportFragmentManager(), tag);
            } else if (!goldDialog.isShowing()) {
                goldDialog.setData(gold + "", 0, true, "首页界面弹窗");
                goldDialog.show(getSupportFragmentManager(), tag);
            }
            goldDialog.setDismissListener(new DismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
    }

    /**
     * 请求刷新视频
     */
    private void requestRefresh() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    /**
     * 视频 Fragment 请求刷新新视频时的回调
     */
    @Override
    public void onRefreshRequested() {

        requestRefresh();
    }

    /**
     * 视频 Fragment 请求领取金币时的回调
     */
    @Override
    public void onGoldRequested(int coins) {

        // The coin amount from the fragment goes straight to the dialog; nothing here checks for
        // zero or negative values.
        showGoldDialog(coins);
    }
}
