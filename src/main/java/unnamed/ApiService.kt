/*
 * Declares the Retrofit endpoints the app calls. Each is a form-encoded POST that sends a
 * caller-supplied string in the HEADER header plus a map of form fields, and returns a Call whose
 * body is a QdResponse wrapped around a result bean. Retrofit generates the implementation, so a
 * method sends nothing until the caller runs execute or enqueue on its Call. Paths without a
 * leading slash resolve against the configured base URL.
 */
package unnamed

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.walk.FlowRewardBean
import com.garrilix.common.bean.walk.HomeDataBean
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.SignRewardBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.bean.VideoRewardBean
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.common.bean.qcjb.AlipayAuthBean
import com.garrilix.common.bean.qcjb.AnswerHomeBean
import com.garrilix.common.bean.qcjb.AnswerQYResultBean
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.ApplyWithdrawBean
import com.garrilix.common.bean.qcjb.BindMobileBean
import com.garrilix.common.bean.qcjb.DailyTaskResultBean
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.bean.qcjb.RankBean
import com.garrilix.common.bean.qcjb.SendCodeBean
import com.garrilix.common.bean.qcjb.SignInResultBean
import com.garrilix.common.bean.qcjb.SignupActivityBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WechatAuthBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YIDunAuthBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.ZfbAuthBean
import com.garrilix.common.model.walk.ToolBirthdayPasswordModel
import com.garrilix.common.model.walk.ToolLoanCalcModel
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.common.model.walk.ToolMainOilPriceModel
import com.garrilix.common.model.walk.ToolTranslateModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.zzxy.httplibrary.QdResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {

    /** The walk home page's data. */
    @FormUrlEncoded
    @POST("Walk/home")
    fun getWalkHome(@Header("HEADER") header: String, @FieldMap map: Map<String, String>): Call<QdResponse<HomeDataBean>>

    /** Signs in on a day of the cycle. */
    @FormUrlEncoded
    @POST("Walk/signIn")
    fun walkSignIn(@Header("HEADER") header: String, @FieldMap map: Map<String, String>): Call<QdResponse<SignRewardBean>>

    /** A header task's gold. */
    @FormUrlEncoded
    @POST("Walk/headerTask")
    fun walkHeaderTask(@Header("HEADER") header: String, @FieldMap map: Map<String, String>): Call<QdResponse<FlowRewardBean>>

    /** The floating red packet's gold. */
    @FormUrlEncoded
    @POST("Walk/flowReward")
    fun walkFlowReward(@Header("HEADER") header: String, @FieldMap map: Map<String, String>): Call<QdResponse<FlowRewardBean>>

    /** What can be withdrawn now. */
    @FormUrlEncoded
    @POST("Walk/withdrawInfo")
    fun walkWithdrawInfo(@Header("HEADER") header: String, @FieldMap map: Map<String, String>): Call<QdResponse<HomeWithdrawMoneyInfo>>

    /** Withdraws. */
    @FormUrlEncoded
    @POST("Walk/withdraw")
    fun walkWithdraw(@Header("HEADER") header: String, @FieldMap map: Map<String, String>): Call<QdResponse<WithdrawResult>>

    /** The target withdrawal (at login: login 1). */
    @FormUrlEncoded
    @POST("Walk/targetWithdraw")
    fun walkTargetWithdraw(@Header("HEADER") header: String, @FieldMap map: Map<String, String>): Call<QdResponse<TargetWithdrawResultBean>>

    /** The gold for a watched video of the video page. */
    @FormUrlEncoded
    @POST("Video/reward")
    fun getVideoReward(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<VideoRewardBean>>

    /** The wallpapers of the page asked for, and the report URL. */
    @FormUrlEncoded
    @POST("Wallpaper/list")
    fun getWallpaperList(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<WallpaperListModel.Result>>

    /**
     * The reply to Users/hqsjjetxjh is parsed into the shared BaseRequestModel, the same type used
     * by aliPayAuth and clearUser, so no endpoint-specific bean comes back.
     */
    @FormUrlEncoded
    @POST("Users/hqsjjetxjh")
    fun updateUserInfo(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<BaseRequestModel>>

    /**
     * Sign/cycgqd shares its result type, SignInResultBean.Result, with activitySignIn, while
     * signInAgain on Sign/cycgqdym returns AnswerSignInBean.Result instead.
     */
    @FormUrlEncoded
    @POST("Sign/cycgqd")
    fun signIn(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<SignInResultBean.Result>>

    //支付宝认证接口
    @FormUrlEncoded
    @POST("AliPay/userAuth")
    fun aliPayAuth(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<BaseRequestModel>>

    /**
     * 易盾一键登录
     */
    @FormUrlEncoded
    @POST("Yidun/oneclick")
    fun yidunOneClickAuth(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<YIDunAuthBean.Result>>

    /**
     * Posts to chuangguan/baoming and parses the reply into SignupActivityBean.Result.
     */
    @FormUrlEncoded
    @POST("chuangguan/baoming")
    fun signUpActivity(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<SignupActivityBean.Result>>

    /**
     * Hits chuangguan/signed but parses into the same SignInResultBean.Result as signIn, so
     * changing that bean affects both calls.
     */
    @FormUrlEncoded
    @POST("chuangguan/signed")
    fun activitySignIn(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<SignInResultBean.Result>>

    /**
     * Sends the caller's map to ChongdianTool/birthdayPassword and parses the reply into
     * ToolBirthdayPasswordModel.Result.
     */
    @FormUrlEncoded
    @POST("ChongdianTool/birthdayPassword")
    fun getBirthdayPassword(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<ToolBirthdayPasswordModel.Result>>

    /**
     * The Task/taskList reply is parsed into GameTaskBean.Result, which is separate from the
     * GameTaskResultBean.Result that getTaskReward returns.
     */
    @FormUrlEncoded
    @POST("Task/taskList")
    fun getTaskList(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<GameTaskBean.Result>>

    /**
     * getSignInPage and signInAgain post to different paths, chuangguan/signinpage and
     * Sign/cycgqdym, yet both parse into AnswerSignInBean.Result.
     */
    @FormUrlEncoded
    @POST("chuangguan/signinpage")
    fun getSignInPage(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<AnswerSignInBean.Result>>

    /**
     * The path getuserlive has no controller prefix, unlike the other paths, so it resolves
     * directly under the base URL.
     */
    @FormUrlEncoded
    @POST("getuserlive")
    fun getUserLives(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<TakeLivesBean.Result>>

    /**
     * The ChongdianTool/jxldyinyuelist reply is parsed into ToolMainMusicModel.Result.
     */
    @FormUrlEncoded
    @POST("ChongdianTool/jxldyinyuelist")
    fun getMusicList(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<ToolMainMusicModel.Result>>

    /**
     * It shares AnswerSignInBean.Result with getSignInPage, so callers of both read the response
     * through one bean type.
     */
    @FormUrlEncoded
    @POST("Sign/cycgqdym")
    fun signInAgain(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<AnswerSignInBean.Result>>

    /**
     * Withdraw/cycgtx returns WithdrawResultBean.Result, a different bean from the ones returned
     * by applyAnswerWithdraw, applyWithdrawAgain and walkWithdraw.
     */
    @FormUrlEncoded
    @POST("Withdraw/cycgtx")
    fun applyWithdraw(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<WithdrawResultBean.Result>>

    /**
     * The Task/getTaskRed reply is parsed into GameTaskResultBean.Result rather than the
     * GameTaskBean.Result used by getTaskList.
     */
    @FormUrlEncoded
    @POST("Task/getTaskRed")
    fun getTaskReward(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<GameTaskResultBean.Result>>

    /**
     * The Users/clearUser reply is parsed into the shared BaseRequestModel.
     */
    @FormUrlEncoded
    @POST("Users/clearUser")
    fun clearUser(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<BaseRequestModel>>

    /**
     * The ChongdianTool/gnyj reply is parsed into ToolMainOilPriceModel.Result.
     */
    @FormUrlEncoded
    @POST("ChongdianTool/gnyj")
    fun getOilPrice(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<ToolMainOilPriceModel.Result>>

    /**
     * The Ranking/getRank reply is parsed into RankBean.Result.
     */
    @FormUrlEncoded
    @POST("Ranking/getRank")
    fun getRank(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<RankBean.Result>>

    /**
     * Although the path is under Withdraw, the Withdraw/mrrwtxInfo reply is parsed into
     * DailyTaskResultBean.Result.
     */
    @FormUrlEncoded
    @POST("Withdraw/mrrwtxInfo")
    fun getDailyWithdrawInfo(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<DailyTaskResultBean.Result>>

    //获取支付宝授权字符串接口
    @FormUrlEncoded
    @POST("AliPay/authStr")
    fun getAlipayAuthStr(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<AlipayAuthBean.Result>>

    /**
     * The ChongdianTool/charconvert reply is parsed into ToolTranslateModel.Result.
     */
    @FormUrlEncoded
    @POST("ChongdianTool/charconvert")
    fun convertCharset(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<ToolTranslateModel.Result>>

    /**
     * chuangguan/txapply returns ApplyWithdrawBean.Result, while the Withdraw paths use other
     * beans.
     */
    @FormUrlEncoded
    @POST("chuangguan/txapply")
    fun applyAnswerWithdraw(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<ApplyWithdrawBean.Result>>

    /**
     * The chuangguan/userindex reply is parsed into AnswerHomeBean.Result.
     */
    @FormUrlEncoded
    @POST("chuangguan/userindex")
    fun getAnswerHome(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<AnswerHomeBean.Result>>

    /**
     * The chuangguan/broadcast reply is parsed into AnswerRollingBean.Result.
     */
    @FormUrlEncoded
    @POST("chuangguan/broadcast")
    fun getAnswerBroadcast(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<AnswerRollingBean.Result>>

    /**
     * The caller's map is the only data sent to ChongdianTool/loanCalc, and the reply is parsed
     * into ToolLoanCalcModel.Result.
     */
    @FormUrlEncoded
    @POST("ChongdianTool/loanCalc")
    fun calculateLoan(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<ToolLoanCalcModel.Result>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * segment of the base URL; no other path here starts with a slash.
     */
    @FormUrlEncoded
    @POST("/Index/appUpdate")
    fun checkAppUpdate(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<UpdateInfoBean>>

    /**
     * Posts to the same AliPay/authStr path as getAlipayAuthStr but parses the reply into
     * ZfbAuthBean instead of AlipayAuthBean.Result, so a change to that reply's shape affects both
     * beans.
     */
    @FormUrlEncoded
    @POST("AliPay/authStr")
    fun getZfbAuthStr(
        @Header("HEADER") header: String,
        @FieldMap map: MutableMap<String, String>
    ): Call<QdResponse<ZfbAuthBean>>

    /**
     * The Users/bindPhone reply is parsed into BindMobileBean.Result.
     */
    @FormUrlEncoded
    @POST("Users/bindPhone")
    fun bindPhone(
        @Header("HEADER") header: String,
        @FieldMap map: MutableMap<String, String>
    ): Call<QdResponse<BindMobileBean.Result>>

    /**
     * The Withdraw/cgtxym reply is parsed into AnswerWithdrawBean.Result.
     */
    @FormUrlEncoded
    @POST("Withdraw/cgtxym")
    fun applyWithdrawAgain(
        @Header("HEADER") header: String,
        @FieldMap map: MutableMap<String, String>
    ): Call<QdResponse<AnswerWithdrawBean.Result>>

    /**
     * The chuangguan/getcgresult reply is parsed into AnswerQYResultBean.Result.
     */
    @FormUrlEncoded
    @POST("chuangguan/getcgresult")
    fun getAnswerResult(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<AnswerQYResultBean.Result>>

    /**
     * The Yidun/verify reply is parsed into YiDunVerifyBean.Result, while sendYidunCode,
     * yidunOneClickAuth and reportYidunError post to the other Yidun paths.
     */
    @FormUrlEncoded
    @POST("Yidun/verify")
    fun verifyYidun(
        @Header("HEADER") header: String,
        @FieldMap map: MutableMap<String, String>
    ): Call<QdResponse<YiDunVerifyBean.Result>>

    /**
     * The ChongdianTool/jxcdMe reply is parsed into ToolWalkUserModel.Result.
     */
    @FormUrlEncoded
    @POST("ChongdianTool/jxcdMe")
    fun getWalkUser(
        @Header("HEADER") header: String,
        @FieldMap map: MutableMap<String, String>
    ): Call<QdResponse<ToolWalkUserModel.Result>>

    /**
     * The Yidun/sendCode reply is parsed into SendCodeBean.Result.
     */
    @FormUrlEncoded
    @POST("Yidun/sendCode")
    fun sendYidunCode(
        @Header("HEADER") header: String,
        @FieldMap map: MutableMap<String, String>
    ): Call<QdResponse<SendCodeBean.Result>>

    /**
     * Users/bindwx returns WechatAuthBean itself, not a nested Result class.
     */
    @FormUrlEncoded
    @POST("Users/bindwx")
    fun bindWechat(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<WechatAuthBean>>

    /**
     * The Yidun/errRecord reply is parsed into YiDunVerifyErrorBean.Result.
     */
    @FormUrlEncoded
    @POST("Yidun/errRecord")
    fun reportYidunError(
        @Header("HEADER") header: String,
        @FieldMap map: MutableMap<String, String>
    ): Call<QdResponse<YiDunVerifyErrorBean.Result>>

}
