/*
 * Runs the wallet's network requests through HttpRequest and puts each answer into its own private
 * MutableLiveData, which a getter exposes read-only. Most results are a value, or null on failure;
 * the withdrawal info is wrapped in ApiResource so the screen can tell loading, data and error
 * apart. The WeChat bind has two steps: bindWx opens WeChat's authorisation, and the code that
 * comes back is later passed to bindWeChat. A failed or refused captcha leads to captchaFailed,
 * which asks the backend for the error result.
 */
package com.garrilix.answer.mvvm.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.R
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.event.BindEventConstants
import com.garrilix.common.network.ApiResource
import com.garrilix.common.network.HttpRequest
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver
import unnamed.RequestCallback
import unnamed.WechatInfoCallback
import unnamed.WechatUserInfoFetcher

/**
 * The wallet's requests: its withdrawal info and tasks, the two-step withdrawal, the activity's
 * lives, the WeChat bind, the phone check and the captcha.
 */
class UserWalletViewModel : BaseViewModel() {
    private val withdrawInfo = MutableLiveData<ApiResource<AnswerWithdrawBean.Result?>>()
    private val withdrawResult = MutableLiveData<WithdrawResultBean.Result?>()
    private val livesTaken = MutableLiveData<String>()
    private val takeLives = MutableLiveData<TakeLivesBean.Result?>()
    private val wxBind = MutableLiveData<Boolean>()
    private val phoneVerify = MutableLiveData<Boolean>()
    /**
     * Holds only replies whose result is true.
     */
    private val captchaVerify = MutableLiveData<YiDunVerifyBean.Result>()
    private val captchaError = MutableLiveData<YiDunVerifyErrorBean.Result?>()

    fun withdrawInfo(): LiveData<ApiResource<AnswerWithdrawBean.Result?>> = withdrawInfo
    fun withdrawResult(): LiveData<WithdrawResultBean.Result?> = withdrawResult
    fun livesTakenResult(): LiveData<String> = livesTaken
    fun takeLivesResult(): LiveData<TakeLivesBean.Result?> = takeLives
    fun wxBindResult(): LiveData<Boolean> = wxBind
    fun phoneVerifyResult(): LiveData<Boolean> = phoneVerify
    fun captchaVerifyResult(): LiveData<YiDunVerifyBean.Result> = captchaVerify
    fun captchaErrorResult(): LiveData<YiDunVerifyErrorBean.Result?> = captchaError

    /** Loading shows only while there is no data; a failure keeps the data there is. */
    fun loadWithdrawInfo() {
        // The first load posts loading; a refresh while data is shown keeps the old data instead
        // of switching to loading.
        if (withdrawInfo.value?.data == null) withdrawInfo.value = ApiResource.loading()
        HttpRequest.create(this).withdrawInfo(RequestCallback({
            withdrawInfo.value = ApiResource.success(it)
        }, {
            // On failure with earlier data, success is posted again with that same data so the
            // page stays as it was; with no data, an error carrying the message is posted.
            withdrawInfo.value = withdrawInfo.value?.data?.let { data -> ApiResource.success(data) } ?: ApiResource.error(it.errMsg)
        }))
    }

    /** Step [type] ("1" then "2") of the withdrawal [withdrawId]; null when it failed. */
    fun withdraw(type: String, withdrawId: String) {
        // Success posts the reply, which may itself be null; failure posts null.
        HttpRequest.create(this).withdraw(type, withdrawId, RequestCallback({ withdrawResult.value = it }, { withdrawResult.value = null }))
    }

    /** Signs up to the answer activity: "1" when it went through. */
    fun takeLives() {
        // A null reply, or one without bm_is_success, posts "0".
        HttpRequest.create(this).signupActivity(CallbackObserver { livesTaken.value = it?.bm_is_success ?: "0" })
    }

    /** Takes the free lives; null when it failed. */
    fun takeFreeEnergy() {
        HttpRequest.create(this).takeLives(RequestCallback({ takeLives.value = it }, { takeLives.value = null }))
    }

    /** Asks WeChat to authorise the bind, for the wallet's bind position. */
    fun bindWx(context: Context) {
        // The same app id from resources both creates the API and registers the app.
        val api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id), false)
        api.registerApp(context.getString(R.string.wechat_app_id))
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // The state carries the bind position, and WeChat returns it with the authorisation
            // response.
            state = "wechat_sdk_bind_${BindEventConstants.POSITION_WX_BIND}"
        })
    }

    /** Binds the WeChat user behind the auth [code]. */
    fun bindWeChat(code: String?) {
        // Step two: fetch the WeChat user for the code, then send the profile to the backend; a
        // fetch error and a backend error both post false.
        WechatUserInfoFetcher(object : WechatInfoCallback {
            override fun onSuccess(userBean: WechatBean) {
                // sex 2 picks the second label, and any other value, unknown ones included, picks
                // the first.
                HttpRequest.create(this@UserWalletViewModel).wechatAuth(
                    userBean.nickname, userBean.openid, userBean.province, userBean.headimgurl, userBean.city,
                    if (userBean.sex != 2) "男" else "女", userBean.unionid,
                    RequestCallback({ wxBind.value = true }, { wxBind.value = false })
                )
            }

            override fun onError(errMsg: String) {
                wxBind.value = false
            }
        }).fetch(code)
    }

    /** The phone check with the device's ids. */
    fun submitPhoneInfo(imei: String, seid: String) {
        // Only success or failure is kept; the reply body is dropped.
        HttpRequest.create(this).phoneAuth(imei, seid, RequestCallback({ phoneVerify.value = true }, { phoneVerify.value = false }))
    }

    /** The captcha's token for [captchaId]; a refusal counts as a failed captcha. */
    fun verifyCaptcha(validate: String, captchaId: String) {
        HttpRequest.create(this).verifyCaptcha(validate, captchaId, RequestCallback({
            // A reply whose result is not true, null included, is handled like a failed request
            // and reported through captchaFailed.
            if (it?.result == true) captchaVerify.value = it else captchaFailed()
        }, { captchaFailed() }))
    }

    /** Reports a failed captcha; the backend says whether the tries ran out. */
    fun captchaFailed() {
        // Posts the backend's error result, or null if this report itself fails.
        HttpRequest.create(this).captchaError(RequestCallback({ captchaError.value = it }, { captchaError.value = null }))
    }
}
