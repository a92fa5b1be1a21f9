/*
 * Drives a wallet screen that shows the balance and a list of withdrawal rules, and runs a
 * multi-step withdrawal for the tapped rule. The flow goes through several gates: balance check,
 * WeChat binding, phone verification, an optional reward ad and an optional captcha. Each gate
 * finishes through a LiveData observer or an EventBus subscriber, which then calls the next step.
 * `currentRule`, `selectedItem` and `isSecondaryWithdraw` carry the state of the current attempt
 * between those callbacks. The withdraw request goes out twice, first as type "1" and then as type
 * "2", and a successful second response shows a result dialog and reloads the data.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.FragmentUserWalletBinding
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.adapter.WithdrawTaskAdapter
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog
import com.garrilix.answer.mvvm.viewmodel.UserWalletViewModel
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.event.BindEventConstants
import com.garrilix.common.event.WalletEvent
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.ApiResource
import com.garrilix.common.network.Reloadable
import com.garrilix.common.network.Status
import com.garrilix.common.utils.FastClickUtils
import com.garrilix.common.utils.RouteUtils
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppLogger
import unnamed.AuthManager
import unnamed.DensityUtils
import unnamed.StatusBarUtils
import unnamed.ViewPaddingUtils
import unnamed.ViewClickUtils
import java.util.ArrayList

/**
 * Implements Reloadable so a generic reload action maps to the same `refreshData` call used by
 * pull-to-refresh and `onResume`.
 */
class UserWalletFragment : BaseVmDbFragment<UserWalletViewModel, FragmentUserWalletBinding>(), Reloadable {
    
    companion object {
        val TAG: String = javaClass.simpleName
    }
    
    /**
     * Cached on first creation in `showEnergyOverDialog` and reused on later calls; dismissed when
     * a take-lives result arrives.
     */
    private var energyOverPopup: BasePopupView? = null
    /**
     * Built lazily by the first `startCaptcha` call and then reused for every later captcha
     * configuration.
     */
    private var captchaListener: CaptchaListener? = null
    /**
     * Cached like `energyOverPopup`; `onLivesTakenResult` dismisses it when the status is "1".
     */
    private var limitedActivityPopup: BasePopupView? = null
    private var adPresenter: AdPresenter? = null
    
    /**
     * Last payload from `handleWithdrawInfo`, replaced on every load, even a failed one. Balance,
     * binding, lives and `bmCgStatus` checks all read it.
     */
    private var result: AnswerWithdrawBean.Result? = null
    
    /**
     * Rule whose button was tapped. The verification callbacks modify it in place, so later steps
     * of the same attempt skip gates already passed.
     */
    private var currentRule: AnswerWithdrawBean.Result.Rule_list? = null
    /**
     * False while the first ("1") request is pending and true once a non-null response to it
     * arrived; `doWithdraw` turns this into the type argument.
     */
    private var isSecondaryWithdraw: Boolean = false
    
    private val withdrawTaskAdapter: WithdrawTaskAdapter by lazy {
        WithdrawTaskAdapter()
    }
    
    /**
     * Adapter position of `currentRule`, or -1 before any withdrawable row has been tapped; used
     * to clear flags on the row object.
     */
    private var selectedItem: Int = -1
    
    @SuppressLint("UseRequireInsteadOfGet")
    override fun createObserver() {
        // Each ViewModel stream is routed to one handler, and every handler except the take-lives
        // one returns early when the fragment is detached or destroyed.
        mViewModel.withdrawInfo().observe(this) { response ->
            handleWithdrawInfo(response)
        }
        
        mViewModel.withdrawResult().observe(this) { withdrawResult ->
            onWithdrawResult(withdrawResult)
        }
        
        mViewModel.livesTakenResult().observe(this) { status ->
            onLivesTakenResult(status)
        }
        
        mViewModel.takeLivesResult().observe(this) { livesResult ->
            onTakeLivesResult(livesResult)
        }
        
        mViewModel.wxBindResult().observe(this) { isSuccess ->
            onBindWxResult(isSuccess)
        }
        
        mViewModel.phoneVerifyResult().observe(this) { isSuccess ->
            onPhoneVerifyResult(isSuccess)
        }
        
        mViewModel.captchaVerifyResult().observe(this) { verifyResult ->
            onCaptchaVerified(verifyResult)
        }
        
        mViewModel.captchaErrorResult().observe(this) { errorResult ->
            onCaptchaError(errorResult)
        }
    }
    
    /**
     * Runs twice per attempt. With `isSecondaryWithdraw` false, a non-null result sets it to true,
     * then either shows a reward ad or calls `doWithdraw(true)`, which may run the captcha before
     * sending type "2". A null first result leaves the flag false and stops the attempt.
     */
    private fun onWithdrawResult(withdrawResult: WithdrawResultBean.Result?) {
        if (isDetachedOrDestroyed()) {
            return
        }
        
        if (!isSecondaryWithdraw) {
            isSecondaryWithdraw = withdrawResult != null
            
            if (withdrawResult != null) {
                // With `jlsp_num` 1, the rule requires a reward ad first, and the second request
                // waits for `onUserWalletWithdrawEvent`.
                if (currentRule?.jlsp_num == 1) {
                    showRewardAd()
                    return
                }
                doWithdraw(true)
            }
            return
        }
        
        // Second stage: a null response does nothing. A non-null one shows the amount and tips,
        // reloads the balance now, and marks a reload for when the user comes back from the answer
        // page the dialog can open.
        if (withdrawResult != null) {
            refreshOnResume = true
            
            val moneyText = withdrawResult.money ?: ""
            val tipsTitle = withdrawResult.withdraw_tips_title ?: ""
            val tips = withdrawResult.withdraw_tips ?: ""
            showWithdrawAccountDialog(moneyText, tipsTitle, tips)
            
            refreshData()
        }
    }
    
    /**
     * Status "1" counts as success: sets `bmCgStatus` to 2 locally so `goToAnswerPage` takes the
     * exchange-game branch right away without waiting for a reload.
     */
    private fun onLivesTakenResult(status: String?) {
        if (isDetachedOrDestroyed()) {
            return
        }
        
        if (TextUtils.equals(status, "1")) {
            limitedActivityPopup?.dismiss()
            result?.bmCgStatus = 2
            goToAnswerPage()
        }
    }
    
    /**
     * The energy popup is dismissed whether or not the result is null; only a non-null result gets
     * the success toast.
     */
    private fun onTakeLivesResult(livesResult: TakeLivesBean.Result?) {
        energyOverPopup?.dismiss()
        
        if (livesResult != null) {
            ToastUtils.showToast("免费领能量成功")
        }
    }
    
    /**
     * Continues the gate chain after binding. It calls `doWithdraw()` without the captcha flag, so
     * this path sends the request directly when no phone check is needed.
     */
    private fun onBindWxResult(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtils.showToast("绑定微信成功")
            result?.bind_wx = true
            
            // Here, as in `checkAndWithdraw`, only the value 1 means phone verification is
            // required.
            val needsPhoneVerification = currentRule?.is_verify_phone == 1
            if (needsPhoneVerification) {
                checkPermissionAndRequest()
            } else {
                doWithdraw()
            }
        } else {
            ToastUtils.showToast("绑定微信失败")
        }
    }
    
    /**
     * On success, the phone flag is cleared on both the adapter row and `currentRule`, so a new
     * tap on that row skips the phone step until the list is reloaded. On failure it falls back to
     * the authentication flow and then the message-auth screen.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun onPhoneVerifyResult(isSuccess: Boolean) {
        if (isDetachedOrDestroyed()) {
            return
        }
        
        if (isSuccess) {
            withdrawTaskAdapter.getItem(selectedItem).is_verify_phone = 0
            currentRule?.is_verify_phone = 0
            ToastUtils.showToast("手机号认证成功")
            doWithdraw()
        } else {
            AuthManager.getInstance().authenticate(activity!!) {
                if (isDetachedOrDestroyed()) return@authenticate
                startMessageAuthActivity()
            }
        }
    }
    
    /**
     * Only an explicit `true` result continues. The captcha flag is cleared on the row and the
     * rule, and the phone gate is checked before sending, because the captcha may have been
     * reached first.
     */
    private fun onCaptchaVerified(verifyResult: YiDunVerifyBean.Result) {
        if (isDetachedOrDestroyed()) {
            return
        }
        
        if (verifyResult.result == true) {
            withdrawTaskAdapter.getItem(selectedItem).is_verify_captcha = false
            currentRule?.is_verify_captcha = false
            
            val needsPhoneVerification = currentRule?.is_verify_phone == 1
            if (needsPhoneVerification) {
                checkPermissionAndRequest()
            } else {
                doWithdraw()
            }
        }
    }
    
    /**
     * When `captcha_verify_out` is true, the shared captcha instance is torn down. Any exception
     * from that is printed and ignored so the message toast still shows.
     */
    private fun onCaptchaError(errorResult: YiDunVerifyErrorBean.Result?) {
        if (isDetachedOrDestroyed()) {
            return
        }
        
        if (errorResult != null) {
            if (errorResult.captcha_verify_out == true) {
                try {
                    Captcha.getInstance().destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!TextUtils.isEmpty(errorResult.captcha_verify_out_text)) {
                ToastUtils.showToast(errorResult.captcha_verify_out_text.toString())
            }
        }
    }
    
    /**
     * Back closes the host activity. The other two buttons open screens by route string, so they
     * have no compile-time dependency on those activities.
     */
    private fun initEvent() {
        ViewClickUtils.click(mDatabind.ivBack) {
            activity?.finish()
        }
        
        ViewClickUtils.click(mDatabind.tvWithdrawDetail) {
            RouteUtils.navigate("/b_walk_feed/NewWithDrawDataActivity")
        }
        
        ViewClickUtils.click(mDatabind.tvBtnWithdraw) {
            RouteUtils.navigate("/b_walk_feed/AtmWithDrawActivity")
        }
        
        mDatabind.refreshLayout.setOnRefreshListener {
            onPullRefresh()
        }
    }
    
    /**
     * The spinner normally stops in `handleWithdrawInfo` when data arrives. The 4000 ms delayed
     * call is a fallback, for example when the load never posts a result.
     */
    private fun onPullRefresh() {
        refreshData()
        mDatabind.root.postDelayed({
            stopRefreshing()
        }, 4000L)
    }
    
    /**
     * Guarded because the delayed runnable can fire after the view is gone.
     */
    private fun stopRefreshing() {
        if (isDetachedOrDestroyed()) {
            return
        }
        mDatabind.refreshLayout.isRefreshing = false
    }
    
    /**
     * Makes the status bar transparent with dark icons, then pads the top container by the status
     * bar height so content doesn't slide under it.
     */
    private fun initStatusBar() {
        StatusBarUtils.transparentStatusBar(activity)
        StatusBarUtils.setLightStatusBar(activity)
        ViewPaddingUtils.setPaddingTop(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(activity))
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mDatabind.layoutTitle.root.setBackgroundColor(Color.WHITE)
        initStatusBar()
        initYiDunAuth()
        initRecyclerView()
        initEvent()
    }
    
    /**
     * Starts the authentication SDK as soon as the view is built. Its callback opens the
     * message-auth screen unless the fragment has gone in the meantime.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun initYiDunAuth() {
        if (activity == null)
            return
        AuthManager.getInstance().authenticate(activity!!) {
            if (isDetachedOrDestroyed()) return@authenticate
            startMessageAuthActivity()
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (isDetachedOrDestroyed()) {
            return
        }
        // After a successful user verification, the data is reloaded and the request for the
        // tapped rule, if any, is sent without the captcha check.
        if (event != null && event.isSuccess) {
            refreshData()
            if (currentRule != null) doWithdraw()
        }
    }
    
    /**
     * Matches events by the same position constant that `showRewardAd` passes to `loadAd`. It
     * clears the ad requirement on the rule and row, so the resumed `doWithdraw(true)` goes on to
     * the captcha or sends type "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserWalletWithdrawEvent(event: WalletEvent?) {
        if (event != null && event.position == BindEventConstants.POSITION_WALLET_WITHDRAW) {
            currentRule?.jlsp_num = 0
            withdrawTaskAdapter.getItem(selectedItem).jlsp_num = 0
            doWithdraw(true)
        }
    }
    
    /**
     * Initialize RecyclerView
     */
    private fun initRecyclerView() {
        // Items are spaced 13 dp apart. Only the status button inside each row is clickable.
        mDatabind.rvWithdrawTask.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearSpacingItemDecoration(DensityUtils.dp2px(13), 0, false))
            adapter = withdrawTaskAdapter
            
            withdrawTaskAdapter.addChildClickViewIds(R.id.stv_status_btn)
            withdrawTaskAdapter.setOnItemChildClickListener { _, view, position ->
                val item = withdrawTaskAdapter.getItem(position)
                if (view.id == R.id.stv_status_btn) {
                    // Status 1 sends the user to the answer page and reloads on return. Status 2
                    // starts a fresh attempt by resetting the stage flag and recording the rule
                    // and position. Other status values are ignored.
                    when (item.withdraw_status) {
                        1 -> {
                            refreshOnResume = true
                            goToAnswerPage()
                        }
                        2 -> {
                            isSecondaryWithdraw = false
                            currentRule = item
                            selectedItem = position
                            checkAndWithdraw()
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Accepts only events that carry a non-empty code and whose position string equals the
     * WeChat-bind constant, so bind events for other screens are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(bindWXEvent: BindWXEvent?) {
        if (isDetachedOrDestroyed()) {
            return
        }
        if (bindWXEvent != null && !TextUtils.isEmpty(bindWXEvent.code) && TextUtils.equals(bindWXEvent.position, "" + BindEventConstants.POSITION_WX_BIND)) {
            mViewModel.bindWeChat(bindWXEvent.code)
        }
    }
    
    override fun layoutId(): Int = R.layout.fragment_user_wallet
    
    /**
     * Sets the lifecycle owner before the first load so the binding's `resource` expressions
     * observe within this fragment's lifecycle.
     */
    override fun initData() {
        mDatabind.lifecycleOwner = this
        refreshData()
    }
    
    /**
     * Refresh page data
     */
    private fun refreshData() {
        mViewModel.loadWithdrawInfo()
    }
    
    override fun onReload() {
        refreshData()
    }
    
    /**
     * Set before leaving for the answer page or after a successful withdrawal; `onResume` reloads
     * once and clears it.
     */
    private var refreshOnResume: Boolean = false
    
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
    
    /**
     * The gates run in order and stop at the first one that applies. For example, with rule money
     * "10.5" and balance "8", 10.5 > 8 shows the insufficient-balance toast. A null `result`
     * counts as 0, so any positive rule amount fails.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun checkAndWithdraw() {
        val ruleMoney = currentRule?.money?.toFloat() ?: 0f
        val accountMoney = result?.money?.toFloat() ?: 0f
        if (ruleMoney > accountMoney) {
            ToastUtils.showToast("账户余额不足\n无法提现")
            return
        }
        
        // The binding gate applies only when `result` is loaded and `bind_wx` is exactly false.
        // Binding continues through `onBindWxEvent` and `onBindWxResult`.
        if (result != null && result?.bind_wx == false) {
            mViewModel.bindWx(context!!)
            return
        }
        
        val needsPhoneVerification = currentRule?.is_verify_phone == 1
        if (needsPhoneVerification) {
            checkPermissionAndRequest()
            return
        }
        
        doWithdraw()
    }
    
    /**
     * The binding and spinner are updated before the lifecycle guard. Any non-null resource
     * replaces `result`, even one with a non-success status, which can clear the cached data.
     */
    private fun handleWithdrawInfo(resource: ApiResource<AnswerWithdrawBean.Result?>?) {
        mDatabind.resource = resource
        mDatabind.refreshLayout.isRefreshing = false
        
        if (isDetachedOrDestroyed()) {
            return
        }
        
        if (resource != null) {
            this.result = resource.data
            
            mDatabind.tvMoney.text = this.result?.money
            
            when (resource.status) {
                Status.SUCCESS -> {
                    val level = result?.level_withdraw
                    mDatabind.tvLevelTitle.text = level?.title
                    mDatabind.tvLevelDesc.text = level?.desc
                    
                    // The rule container and the empty-state text are complementary: an empty or
                    // null rule list shows only `tvNoData`.
                    val hasRules = level != null && level.rule_list != null && !level.rule_list!!.isEmpty()
                    mDatabind.flRuleContainer.visibility = if (hasRules) View.VISIBLE else View.GONE
                    
                    withdrawTaskAdapter.setRuleList(level?.rule_list)
                    
                    val noRules = level?.rule_list == null || level.rule_list!!.isEmpty()
                    mDatabind.tvNoData.visibility = if (noRules) View.VISIBLE else View.GONE
                }
                
                else -> {
                    // On a non-success status, the empty-state text is hidden, leaving error and
                    // loading display to the bound `resource`.
                    mDatabind.tvNoData.gone()
                }
            }
        }
    }
    
    /**
     * Marks the captcha as showing app-wide before anything else. When `captcha_id` is empty, that
     * flag is set but no captcha is started.
     */
    private fun startCaptcha() {
        JlApp.setCaptchaShowing(true)
        
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onClose(closeType: Captcha.CloseType) {
                    if (closeType === Captcha.CloseType.USER_CLOSE) {
                        AppLogger.log(TAG, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType === Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        AppLogger.log(TAG, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType === Captcha.CloseType.TIP_CLOSE) {
                        AppLogger.log(TAG, "YiDunVerify onClose loading关闭")
                    }
                }
                
                override fun onError(code: Int, msg: String) {
                    AppLogger.log(TAG, "YiDunVerify code = $code msg = $msg")
                }
                
                override fun onReady() {
                    AppLogger.log(TAG, "YiDunVerify onReady")
                }
                
                // A non-empty `validate` token goes to the ViewModel with the rule's `captcha_id`
                // for server checking, and the outcome returns through `onCaptchaVerified` or
                // `onCaptchaError`. An empty token is reported as a failure.
                override fun onValidate(result: String, validate: String, msg: String) {
                    AppLogger.log(TAG, "YiDunVerify result = $result validate = $validate msg = $msg")
                    
                    if (!TextUtils.isEmpty(validate)) {
                        AppLogger.log(TAG, "YiDunVerify 验证成功 ")
                        if (currentRule != null) {
                            mViewModel.verifyCaptcha(validate, currentRule?.captcha_id ?: "")
                        }
                    } else {
                        AppLogger.log(TAG, "YiDunVerify 验证失败 ")
                        mViewModel.captchaFailed()
                    }
                }
            }
        }
        
        if (currentRule != null && !TextUtils.isEmpty(currentRule?.captcha_id)) {
            val captchaId = currentRule?.captcha_id
            val modeCaptcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA
            // `verify_mode` is compared with the enum constant's string form. Any other value,
            // including null, selects the intelligent no-sense mode.
            val isModeCaptcha = modeCaptcha.toString() == currentRule?.verify_mode
            AppLogger.log(TAG, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
            val configuration: CaptchaConfiguration = CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .size("small")
                .mode(if (isModeCaptcha) modeCaptcha else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(captchaListener)
                .timeout(10000L)
                .debug(JlApp.isDebugMode())
                .build(activity)
            // Each call re-initialises the shared captcha instance with the current rule's
            // configuration before validating, with a 10000 ms timeout.
            Captcha.getInstance().init(configuration).validate()
        }
    }
    
    /**
     * `isWithdraw` true means the captcha gate is still owed; callers that already passed or
     * skipped it use the default. The request type follows `isSecondaryWithdraw`: "1" before the
     * first success and "2" after.
     */
    private fun doWithdraw(isWithdraw: Boolean = false) {
        if (isWithdraw && currentRule?.is_verify_captcha == true) {
            startCaptcha()
            return
        }
        mViewModel.withdraw(if (!isSecondaryWithdraw) "1" else "2", currentRule?.withdraw_id.toString())
    }
    
    /**
     * Loads the target activity class by name at runtime and passes the WeChat-bind position as a
     * string. If loading or starting fails, the exception is printed and nothing opens.
     */
    private fun startMessageAuthActivity() {
        try {
            val intent = Intent(activity, Class.forName("com.garrilix.walk.auth.activity.MessageAuthActivity"))
            intent.putExtra("position", BindEventConstants.POSITION_WX_BIND.toString())
            activity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Decision order: `bmCgStatus` 1 shows the limited-activity dialog. Status 2 opens the
     * exchange-game activity whatever the lives count. Otherwise, lives of 0 or less (null counts
     * as 0) show the energy dialog, and any positive count opens the idiom fragment.
     */
    private fun goToAnswerPage() {
        if (handleLimitedActivity()) {
            return
        }
        val lives = result?.lives ?: 0
        val isExchangeGame = result != null && result?.bmCgStatus == 2
        
        if (!isExchangeGame && lives <= 0) {
            showEnergyOverDialog()
            return
        }
        
        if (result != null && result?.bmCgStatus == 2) {
            startActivity(Intent(activity, AnswerQYActivity::class.java))
        } else {
            BaseReplaceFragmentActivity.start(AnswerIdiomNewFragment(), activity)
        }
    }
    
    /**
     * Returns true when it showed the dialog, so the caller stops there.
     */
    private fun handleLimitedActivity(): Boolean {
        val limitedActivity = result?.bmCgStatus ?: 0
        if (limitedActivity == 1) {
            showLimitedActivityDialog()
            return true
        }
        return false
    }
    
    /**
     * The dialog's take-lives action calls the ViewModel, and its rule link opens the web screen
     * with a transparent title bar, or shows a toast when the link is empty.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showLimitedActivityDialog() {
        if (limitedActivityPopup == null && activity != null) {
            val builder = createPopupBuilder()
            builder.maxWidth(ScreenUtils.getScreenWidth(context))
            val dialog = LimitedActivityDialog(activity!!,
                object : LimitedActivityDialog.Listener {
                    override fun onTakeLives() {
                        mViewModel.takeLives()
                    }
                    
                    override fun onDismiss() {
                    }
                    
                    override fun onRuleClick() {
                        val url = result?.ctivity_rules_link
                        if (!TextUtils.isEmpty(url)) {
                            val intent = Intent(context, WebActivity::class.java)
                            intent.putExtras(bundleOf(
                                "web_url" to url,
                                "web_titlebar_bg_is_alpha" to true
                            ))
                            activity?.startActivity(intent)
                        } else {
                            ToastUtils.showToast("暂无链接")
                        }
                    }
                }
            )
            builder.asCustom(dialog)
            limitedActivityPopup = dialog
        }
        limitedActivityPopup?.show()
    }
    
    /**
     * Built fresh on each call because the amount and tips differ per withdrawal. Its action
     * reloads on resume and goes to the answer page.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showWithdrawAccountDialog(money: String, tipsTitle: String, tips: String) {
        if (activity == null)
            return
        val builder = createPopupBuilder()
        builder.maxWidth(ScreenUtils.getScreenWidth(context))
        val dialog = WithdrawAccountDialog(
            activity!!,
            money,
            tipsTitle,
            tips
        ) {
            refreshOnResume = true
            goToAnswerPage()
        }
        builder.asCustom(dialog)
        dialog.show()
    }
    
    /**
     * The popup is 40 dp narrower than the screen; its action asks the ViewModel for free energy,
     * and the result arrives in `onTakeLivesResult`.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showEnergyOverDialog() {
        if (activity == null)
            return
        if (energyOverPopup == null) {
            val builder = createPopupBuilder()
            builder.maxWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(40))
            val dialog = EnergyOverDialog(activity!!) {
                mViewModel.takeFreeEnergy()
            }
            builder.asCustom(dialog)
            energyOverPopup = dialog
        }
        energyOverPopup?.show()
    }
    
    /**
     * Checks READ_PHONE_STATE. If it is already granted, it asks the auth SDK for the two device
     * identifiers right away. Otherwise it requests the permission with code 1000, and
     * `onRequestPermissionsResult` does the same lookup.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    @TargetApi(Build.VERSION_CODES.M)
    fun requestPhonePermission() {
        val permissionList: MutableList<String> = ArrayList()
        
        if (context == null)
            return
        
        var permission = Manifest.permission.READ_PHONE_STATE
        if (TextUtils.isEmpty(permission)) {
            permission = Manifest.permission.READ_PHONE_NUMBERS
        }
        
        try {
            if (ContextCompat.checkSelfPermission(context!!, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // Both identifiers must be non-empty to be submitted for phone verification. If either is
        // missing, it falls back to the message-auth screen.
        if (permissionList.size == 0) {
            AuthManager.getInstance().checkPermissions { imei, seid ->
                if (TextUtils.isEmpty(imei) || TextUtils.isEmpty(seid)) {
                    if (isDetachedOrDestroyed()) {
                        return@checkPermissions
                    }
                    startMessageAuthActivity()
                } else {
                    if (isDetachedOrDestroyed()) {
                        return@checkPermissions
                    }
                    mViewModel.submitPhoneInfo(imei, seid)
                }
            }
        } else {
            requestPermissions(permissionList.toTypedArray(), 1000)
        }
    }
    
    /**
     * Runs the identifier lookup for request code 1000 whether the permission was granted or
     * denied, so a denial ends in the message-auth fallback when identifiers come back empty.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        if (requestCode == 1000) {
            AuthManager.getInstance().checkPermissions { imei, seid ->
                if (TextUtils.isEmpty(imei) || TextUtils.isEmpty(seid)) {
                    if (isDetachedOrDestroyed()) {
                        return@checkPermissions
                    }
                    startMessageAuthActivity()
                } else {
                    if (isDetachedOrDestroyed()) {
                        return@checkPermissions
                    }
                    mViewModel.submitPhoneInfo(imei, seid)
                }
            }
        }
    }
    
    /**
     * Single entry point for the phone gate, shared by the tap flow, the bind result and the
     * captcha result.
     */
    private fun checkPermissionAndRequest() {
        if (isDetachedOrDestroyed()) {
            return
        }
        // When isClickAllowed returns false, the request is dropped silently.
        if (!FastClickUtils.isClickAllowed()) {
            return
        }
        requestPhonePermission()
    }
    
    /**
     * The presenter is created once and reused. The ad loads under the wallet-withdraw position,
     * which is the same constant `onUserWalletWithdrawEvent` matches, and no listener is attached.
     */
    private fun showRewardAd() {
        if (adPresenter == null) {
            adPresenter = AdPresenter.create(activity)
        }
        adPresenter?.let {
            it.loadAd(BindEventConstants.POSITION_WALLET_WITHDRAW, "", "")
            it.setAdListener(null)
            it.showAd(1014, activity)
        }
    }
    
    /**
     * Reloads at most once per flagged return, then clears the flag so later resumes don't trigger
     * extra requests.
     */
    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            refreshData()
            refreshOnResume = false
        }
    }
    
}
