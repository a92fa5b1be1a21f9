/*
 * Issues network requests for a quiz home screen and publishes each outcome to its own LiveData
 * for the view to observe. Most methods call HttpRequest.create(this) with a RequestCallback whose
 * first lambda handles success and whose second handles failure. The rank, game task and home
 * loaders wrap results in ApiResource loading, success, empty or error states, and keep already
 * shown data when a refresh fails. WeChat binding runs in steps: loginWechat sends the
 * authorization request, fetchWechatUserInfo turns a code into a profile, and authWechat posts the
 * outcome to wechatAuthLiveData.
 */
package com.garrilix.answer.mvvm.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garrilix.common.R
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.qcjb.AlipayAuthBean
import com.garrilix.common.bean.qcjb.AnswerHomeBean
import com.garrilix.common.bean.qcjb.AnswerQYResultBean
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.bean.qcjb.RankBean
import com.garrilix.common.bean.qcjb.SendCodeBean
import com.garrilix.common.bean.qcjb.SignInResultBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.event.BindEventConstants
import com.garrilix.common.network.ApiResource
import com.garrilix.common.network.HttpRequest
import com.garrilix.common.utils.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AppConfig
import unnamed.CallbackObserver
import unnamed.RequestCallback
import unnamed.ResponseListener
import unnamed.WechatInfoCallback
import unnamed.WechatUserInfoFetcher

class AnswerHomeViewModel : BaseViewModel() {

    val answerHomeLiveData = MutableLiveData<ApiResource<AnswerHomeBean.Result>>()
    val signupStatusLiveData = MutableLiveData<String>()
    val rankLiveData = MutableLiveData<ApiResource<RankBean.Result?>>()
    val answerSignInLiveData = MutableLiveData<AnswerSignInBean.Result?>()
    val signInResultLiveData = MutableLiveData<SignInResultBean.Result?>()
    val answerRollingLiveData = MutableLiveData<AnswerRollingBean.Result?>()
    val answerQyResultLiveData = MutableLiveData<AnswerQYResultBean.Result?>()
    val alipayAuthLiveData = MutableLiveData<AlipayAuthBean.Result?>()
    val alipayAuthSuccessLiveData = MutableLiveData<Boolean>()
    val takeLivesLiveData = MutableLiveData<TakeLivesBean.Result?>()
    val applyWithdrawLiveData = MutableLiveData<Boolean>()
    val gameTaskListLiveData = MutableLiveData<ApiResource<GameTaskBean.Result>>()
    /**
     * Keyed by the integer value of the is_new argument to loadGameTaskList, and read only on that
     * method's failure path as a fallback; this class never puts entries in it, so callers must
     * fill it.
     */
    val gameTaskMap = mutableMapOf<Int, List<GameTaskBean.Result.TaskItemBean>>()
    val gameTaskResultLiveData = MutableLiveData<GameTaskResultBean.Result?>()
    val sendCodeLiveData = MutableLiveData<SendCodeBean.Result?>()
    /**
     * Kept private and handed out through getBindMobileResult, which returns this same mutable
     * instance, so observers can still set it.
     */
    private val bindMobileLiveData = MutableLiveData<Boolean>()
    val verifyMessageLiveData = MutableLiveData<String>()
    val tipLiveData = MutableLiveData<String>()
    val toastLiveData = MutableLiveData<String>()
    val phoneLiveData = MutableLiveData<String>()
    val smsCodeLiveData = MutableLiveData<String>()
    val wechatAuthLiveData = MutableLiveData<Boolean>()
    /**
     * Created lazily on the first loginWechat call and reused for later requests.
     */
    private var wxApi: IWXAPI? = null


    /**
     * The false argument is the SDK's checkSignature flag, and the same app id resource is used
     * both to create and to register the API.
     */
    private fun initWxApi(context:Context){
        wxApi = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id),false)
        wxApi?.registerApp(context.getString(R.string.wechat_app_id))
    }

    fun loginWechat(context: Context) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state value carries the current bindEventId; WeChat echoes state back unchanged with
        // the auth response.
        req.state = "wechat_sdk_bind_${BindEventConstants.bindEventId}"
        if (wxApi == null){
            initWxApi(context)
        }
        wxApi?.sendReq(req)
        // The waiting flag is set right after sendReq, whether or not the request reached WeChat.
        JlApp.appState.setWaiting(true)
    }

    fun applyWithdraw(phone: String, pay_type: String) {
        HttpRequest.create(this).applyWithdraw(
            phone, pay_type, RequestCallback({
                applyWithdrawLiveData.value = true
            }, {
                applyWithdrawLiveData.value = false
            }))
    }

    /**
     * The failure lambda is empty, so on error answerSignInLiveData keeps its old value and
     * observers get no update, unlike loaders here that post null.
     */
    fun loadAnswerSignInList() {
        HttpRequest.create(this).answerSignInList(RequestCallback({
            answerSignInLiveData.value = it
        }, {

        }))
    }

    fun getBindMobileResult(): MutableLiveData<Boolean> {
        return bindMobileLiveData
    }

    fun signUpActivity() {
        HttpRequest.create(this).signupActivity(CallbackObserver({

            // A missing result is stored as "0", the same value the server uses for a failed
            // signup.
            signupStatusLiveData.value = it?.bm_is_success ?: "0"
            // The server's msg is shown when it is non-empty, otherwise a fixed fallback text.
            if (it != null && it.bm_is_success == "0") {
                ToastUtils.showToast(if (!TextUtils.isEmpty(it.msg)) it.msg else "报名失败")
            } else {
                ToastUtils.showToast("报名成功")
                // Marks the cached user data with bmCgStatus 2, but only when both
                // AppConfig.config and its userData are non-null.
                AppConfig.config?.run {
                    userData?.bmCgStatus = 2
                }
            }

        }))
    }

    fun loadAnswerRollingList() {
        HttpRequest.create(this).answerRollingList(RequestCallback({
            answerRollingLiveData.value = it
        }, {
            answerRollingLiveData.value = null
        }))
    }

    fun bindAlipay(user_id: String, alipay_open_id: String, auth_code: String) {
        HttpRequest.create(this).bindAlipay(
            user_id, alipay_open_id, auth_code,
            object : ResponseListener.SimpleResponseListener<BaseRequestModel?>() {
                override fun onSuccess(model: BaseRequestModel?, code: Int, msg: String?) {
                    // Even the success callback posts false when the code isn't 200, so a response
                    // with code 403 yields false.
                    alipayAuthSuccessLiveData.value = code == 200
                }

                override fun onFail(isFailure: Boolean, code: Int, msg: String?) {
                    alipayAuthSuccessLiveData.value = false
                }
            })
    }

    fun fetchWechatUserInfo(code: String?) {
        WechatUserInfoFetcher(object : WechatInfoCallback {
            override fun onSuccess(userBean: WechatBean) {
                Log.d("微信bean", Gson().toJson(userBean))
                // Gender maps sex 2 to the second label and any other value, such as 0 or 1, to
                // the first.
                authWechat(userBean.nickname, userBean.openid, userBean.province, userBean.headimgurl, userBean.city, if (userBean.sex != 2) "男" else "女", userBean.unionid)
            }

            // Errors are dropped, so wechatAuthLiveData is not updated when the profile fetch
            // fails.
            override fun onError(errMsg: String) {
            }
        }).fetch(code)
    }

    fun takeLives() {
        HttpRequest.create(this).takeLives(RequestCallback({
            takeLivesLiveData.value = it
        }, {
            takeLivesLiveData.value = null
        }))
    }

    fun bindMobile(phone: String, yzm: String) {
        HttpRequest.create(this).bindMobile(phone, yzm, RequestCallback({
            bindMobileLiveData.value = true
        }, {
            bindMobileLiveData.value = false
        }))
    }

    fun signIn(type: String, day: String) {
        HttpRequest.create(this).answerSignIn(type, day, RequestCallback({
            signInResultLiveData.value = it
        }, {
            signInResultLiveData.value = null
        }))
    }

    fun authWechat(nickName: String, openid: String, province: String, avatarUrl: String, city: String, gender: String, unionid: String) {
        HttpRequest.create(this).wechatAuth(nickName, openid, province, avatarUrl, city, gender, unionid,
            RequestCallback({
                wechatAuthLiveData.value = true
            }, {
                wechatAuthLiveData.value = false
            }))
    }

    fun sendVerifyCode(phone: String) {
        HttpRequest.create(this).sendVerifyCode(phone, RequestCallback({
            sendCodeLiveData.value = it
        }, {
            sendCodeLiveData.value = null
        }))
    }

    /**
     * Loading is posted only when no data is shown yet, so a refresh keeps old rankings on screen;
     * on failure, error replaces the state only if there was still no data, leaving an earlier
     * success in place.
     */
    fun loadRank(type: String) {
        if (rankLiveData.value?.data == null) {
            rankLiveData.value = ApiResource.loading()
        }
        HttpRequest.create(this).rank(type, RequestCallback({
            rankLiveData.value = ApiResource.success(it)
        }, {
            if (rankLiveData.value?.data == null) {
                rankLiveData.value = ApiResource.error(it.errMsg)
            }
        }))
    }
    fun loadGameTaskList(is_new: String) {
        if (gameTaskListLiveData.value?.data == null) {
            gameTaskListLiveData.value = ApiResource.loading()
        }
        HttpRequest.create(this).gameTaskList(is_new, RequestCallback({

            // A null result or a null or empty taskList is posted as empty rather than success.
            if (it != null && !it.taskList.isNullOrEmpty()) {
                gameTaskListLiveData.value = ApiResource.success(it)
            } else {
                gameTaskListLiveData.value = ApiResource.empty(it)
            }

        }, {
            // fall back to the cached task list of this type when the request fails
            val currentType = is_new.toInt()
            // is_new must parse as an Int, since toInt throws NumberFormatException otherwise; "1"
            // looks up key 1.
            if (gameTaskMap[currentType].isNullOrEmpty()) {
                gameTaskListLiveData.value = ApiResource.error(it.errMsg)
            } else {
                // The cached list is wrapped in a new Result and posted as success, so observers
                // can't tell this from a live response.
                gameTaskListLiveData.value =
                    ApiResource.success(
                        GameTaskBean.Result(
                            gameTaskMap[currentType]
                        )
                    )
            }


        }))
    }

    /**
     * Same keep-existing-data pattern as loadRank: loading only on first load, error only while
     * nothing is shown.
     */
    fun loadAnswerHome() {
        if (answerHomeLiveData.value?.data == null) {
            answerHomeLiveData.value = ApiResource.loading()
        }
        HttpRequest.create(this).answerHome(RequestCallback({
            answerHomeLiveData.value = ApiResource.success(it)
        }, {
            //如果数据为空
            if (answerHomeLiveData.value?.data == null) {
                answerHomeLiveData.value = ApiResource.error(it.errMsg)
            }
        }))
    }

    /**
     * Null on failure means observers must read a null result as a failed claim.
     */
    fun receiveGameTaskReward(task_id: String) {
        HttpRequest.create(this).gameTaskRed(task_id, RequestCallback({
            gameTaskResultLiveData.value = it
        }, {
            gameTaskResultLiveData.value = null
        }))
    }

    /**
     * Null on failure is the only error signal; no message reaches observers.
     */
    fun loadAlipayAuth() {
        HttpRequest.create(this).alipayAuth(RequestCallback({
            alipayAuthLiveData.value = it
        }, {
            alipayAuthLiveData.value = null
        }))
    }

    /**
     * Posts the result or null, following the same null-on-failure convention as the other
     * loaders.
     */
    fun loadAnswerResult() {
        HttpRequest.create(this).answerResult(RequestCallback({
            answerQyResultLiveData.value = it
        }, {
            answerQyResultLiveData.value = null
        }))
    }

}
