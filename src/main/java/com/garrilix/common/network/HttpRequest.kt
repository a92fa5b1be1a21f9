/*
 * Wraps each answer-module request in one method. The method builds a Retrofit call from the API
 * with the common header and a map of string parameters, then passes it to UiState.send with the
 * callback's success and error handlers. All state lives in the private UiState made at
 * construction, whose api and header are read once. The private constructor means instances come
 * only from create. signupActivity hands only the result to a CallbackObserver, and bindAlipay
 * adapts both outcomes to a ResponseListener, passing 200 as the code on success.
 */
package com.garrilix.common.network

import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.qcjb.AlipayAuthBean
import com.garrilix.common.bean.qcjb.AnswerHomeBean
import com.garrilix.common.bean.qcjb.AnswerQYResultBean
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.ApplyWithdrawBean
import com.garrilix.common.bean.qcjb.BindMobileBean
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.bean.qcjb.RankBean
import com.garrilix.common.bean.qcjb.SendCodeBean
import com.garrilix.common.bean.qcjb.SignInResultBean
import com.garrilix.common.bean.qcjb.SignupActivityBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.WechatAuthBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YIDunAuthBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import unnamed.CallbackObserver
import unnamed.RequestCallback
import unnamed.ResponseListener
import unnamed.UiState

/**
 * The answer module's requests, on the app's network layer (UiState, its ApiService and base-URL
 * setting): each hands its answer's result to the callback on the main thread.
 */
class HttpRequest private constructor() {
    /**
     * state sends every call; api and header are taken from it once, below.
     */
    private val state = UiState()
    private val api = state.api
    private val header = state.header

    /**
     * Hands call to state.send with this callback's success and error, so each method below builds
     * its call and passes it here.
     */
    private fun <T> RequestCallback<T>.on(call: retrofit2.Call<com.zzxy.httplibrary.QdResponse<T>>) =
        state.send(call, success, error)

    /**
     * Methods without parameters still pass an empty mutable map.
     */
    fun answerHome(callback: RequestCallback<AnswerHomeBean.Result>) = callback.on(api.getAnswerHome(header, mutableMapOf()))

    fun answerSignInList(callback: RequestCallback<AnswerSignInBean.Result>) = callback.on(api.getSignInPage(header, mutableMapOf()))

    /**
     * Parameters go as strings, so callers convert numbers such as the day first.
     */
    fun answerSignIn(type: String, day: String, callback: RequestCallback<SignInResultBean.Result>) =
        callback.on(api.activitySignIn(header, mutableMapOf("type" to type, "day" to day)))

    /**
     * Only observer::onResult goes to send, so the observer hears just the result.
     */
    fun signupActivity(observer: CallbackObserver<SignupActivityBean.Result>) =
        state.send(api.signUpActivity(header, mutableMapOf()), observer::onResult)

    fun answerRollingList(callback: RequestCallback<AnswerRollingBean.Result>) = callback.on(api.getAnswerBroadcast(header, mutableMapOf()))

    fun answerResult(callback: RequestCallback<AnswerQYResultBean.Result>) = callback.on(api.getAnswerResult(header, mutableMapOf()))

    fun rank(type: String, callback: RequestCallback<RankBean.Result>) = callback.on(api.getRank(header, mutableMapOf("type" to type)))

    fun takeLives(callback: RequestCallback<TakeLivesBean.Result>) = callback.on(api.getUserLives(header, mutableMapOf()))

    fun gameTaskList(isNew: String, callback: RequestCallback<GameTaskBean.Result>) =
        callback.on(api.getTaskList(header, mutableMapOf("is_new" to isNew)))

    fun gameTaskRed(taskId: String, callback: RequestCallback<GameTaskResultBean.Result>) =
        callback.on(api.getTaskReward(header, mutableMapOf("task_id" to taskId)))

    /**
     * pay_type goes as a string here, though ApplyWithdrawBean gives it back as an Int.
     */
    fun applyWithdraw(phone: String, payType: String, callback: RequestCallback<ApplyWithdrawBean.Result>) =
        callback.on(api.applyAnswerWithdraw(header, mutableMapOf("phone" to phone, "pay_type" to payType)))

    fun sendVerifyCode(phone: String, callback: RequestCallback<SendCodeBean.Result>) =
        callback.on(api.sendYidunCode(header, mutableMapOf("phone" to phone)))

    /**
     * The code goes under the key yzm.
     */
    fun bindMobile(phone: String, code: String, callback: RequestCallback<BindMobileBean.Result>) =
        callback.on(api.bindPhone(header, mutableMapOf("phone" to phone, "yzm" to code)))

    /**
     * The keys match WechatBean's fields, so a WechatBean's values map straight onto them; gender
     * goes under sex.
     */
    fun wechatAuth(
        nickName: String, openid: String, province: String, avatarUrl: String, city: String, gender: String, unionid: String,
        callback: RequestCallback<WechatAuthBean>
    ) = callback.on(
        api.bindWechat(
            header, mutableMapOf(
                "nickname" to nickName, "openid" to openid, "province" to province, "headimgurl" to avatarUrl,
                "city" to city, "sex" to gender, "unionid" to unionid
            )
        )
    )

    fun alipayAuth(callback: RequestCallback<AlipayAuthBean.Result>) = callback.on(api.getAlipayAuthStr(header, mutableMapOf()))

    /** Binds the Alipay user; the listener hears the answer's code and message. */
    fun bindAlipay(userId: String, alipayOpenId: String, authCode: String, listener: ResponseListener<BaseRequestModel?>) =
        state.send(
            api.aliPayAuth(header, mutableMapOf("user_id" to userId, "alipay_open_id" to alipayOpenId, "auth_code" to authCode)),
            { listener.onSuccess(it, 200, null) },
            { listener.onFail(it.code == 0, it.code, it.errMsg) }
        )

    /**
     * Reads the wallet through applyWithdrawAgain, unlike withdraw, which uses applyWithdraw.
     */
    fun withdrawInfo(callback: RequestCallback<AnswerWithdrawBean.Result>) = callback.on(api.applyWithdrawAgain(header, mutableMapOf()))

    /**
     * withdrawId is a string here, though Rule_list holds withdraw_id as an Int, so callers
     * convert it.
     */
    fun withdraw(type: String, withdrawId: String, callback: RequestCallback<WithdrawResultBean.Result>) =
        callback.on(api.applyWithdraw(header, mutableMapOf("type" to type, "withdraw_id" to withdrawId)))

    fun phoneAuth(imei: String, seid: String, callback: RequestCallback<YIDunAuthBean.Result>) =
        callback.on(api.yidunOneClickAuth(header, mutableMapOf("imei" to imei, "seid" to seid)))

    /**
     * The answer tells whether the captcha's token held.
     */
    fun verifyCaptcha(validate: String, captchaId: String, callback: RequestCallback<YiDunVerifyBean.Result>) =
        callback.on(api.verifyYidun(header, mutableMapOf("validate" to validate, "captcha_id" to captchaId)))

    /**
     * Sends no parameters; the answer tells whether the tries ran out.
     */
    fun captchaError(callback: RequestCallback<YiDunVerifyErrorBean.Result>) = callback.on(api.reportYidunError(header, mutableMapOf()))

    companion object {
        // Each call builds a new HttpRequest with its own UiState, API and header.
        fun create(viewModel: ViewModel) = HttpRequest()
    }
}
