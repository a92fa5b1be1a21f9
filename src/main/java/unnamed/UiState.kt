/*
 * Each public method puts its fields into a form map, pairs it with the shared JSON header in one
 * ApiService call, and hands the call to send. Observer methods get only the result, while
 * RequestCallback methods also get a RequestError on failure. The client and the header are built
 * once per instance, so the header keeps the user id read when this UiState was made; clearUser's
 * form reads the id at call time.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.garrilix.common.R
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.walk.FlowRewardBean
import com.garrilix.common.bean.walk.HomeDataBean
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.SignRewardBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.bean.VideoRewardBean
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.common.model.walk.ToolBirthdayPasswordModel
import com.garrilix.common.model.walk.ToolLoanCalcModel
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.common.model.walk.ToolMainOilPriceModel
import com.garrilix.common.model.walk.ToolTranslateModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.utils.AppUtils
import com.google.gson.Gson
import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Objects

/**
 * The view models' requests to the backend. Each posts its form to its ApiService endpoint and
 * hands the answer's result to the observer on the main thread; a failed request hands nothing.
 * The backend's address is the `base_url` setting, which the system property `jxcd.base.url`
 * overrides.
 */
class UiState {
    /**
     * The property is read only here, so setting it later leaves this instance's URL alone;
     * Retrofit rejects a base URL that doesn't end in a slash.
     */
    internal val api: ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("jxcd.base.url") ?: JlApp.context.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    /** Who asks: the user and the app's version. */
    internal val header: String = Gson().toJson(
        mapOf("user_id" to UserManager.currentUser.userId, "version" to AppUtils.getVersionName(JlApp.context))
    )

    /** Clears the user on the backend; the answer carries nothing to hand on. */
    fun clearUser(observer: CallbackObserver<Objects>) =
        send(api.clearUser(header, mapOf("user_id" to UserManager.currentUser.userId)), onResult = { _: Any? ->
            observer.onResult(null)
        })

    fun birthdayPassword(date: String, observer: CallbackObserver<ToolBirthdayPasswordModel.Result>) =
        send(api.getBirthdayPassword(header, mapOf("date" to date)), observer::onResult)

    fun mainMusic(observer: CallbackObserver<ToolMainMusicModel.Result>) =
        send(api.getMusicList(header, mapOf()), observer::onResult)

    fun oilPrice(observer: CallbackObserver<ToolMainOilPriceModel.Result>) =
        send(api.getOilPrice(header, mapOf()), observer::onResult)

    /**
     * way travels as text in the type field, e.g. 2 becomes "2"; money, year and active go
     * unchanged.
     */
    fun providentFundLoan(money: String, year: String, active: String, way: Int, observer: CallbackObserver<ToolLoanCalcModel.Result>) =
        send(api.calculateLoan(header, mapOf("money" to money, "year" to year, "active" to active, "type" to way.toString())), observer::onResult)

    /**
     * Sends an empty mutable map, so no fields go besides the header.
     */
    fun toolSetting(observer: CallbackObserver<ToolWalkUserModel.Result>) =
        send(api.getWalkUser(header, mutableMapOf()), observer::onResult)

    fun newVersion(version: String, observer: CallbackObserver<UpdateInfoBean>) =
        send(api.checkAppUpdate(header, mapOf("version" to version)), observer::onResult)

    fun translate(text: String, type: Int, observer: CallbackObserver<ToolTranslateModel.Result>) =
        send(api.convertCharset(header, mapOf("text" to text, "type" to type.toString())), observer::onResult)

    /**
     * From here on the callback's error handler is passed too, so failures reach the caller
     * instead of being dropped.
     */
    fun wallpaperList(page: String, callback: RequestCallback<WallpaperListModel.Result>) =
        send(api.getWallpaperList(header, mapOf("page" to page)), callback.success, callback.error)

    fun videoReward(videoId: String, scene: String, callback: RequestCallback<VideoRewardBean>) =
        send(api.getVideoReward(header, mapOf("video_id" to videoId, "scene" to scene)), callback.success, callback.error)

    fun homeData(callback: RequestCallback<HomeDataBean>) =
        send(api.getWalkHome(header, mapOf()), callback.success, callback.error)

    /**
     * The day goes out as text, e.g. 3 becomes "3".
     */
    fun signIn(day: Int, callback: RequestCallback<SignRewardBean>) =
        send(api.walkSignIn(header, mapOf("day" to day.toString())), callback.success, callback.error)

    fun headerTaskReward(taskId: String, callback: RequestCallback<FlowRewardBean>) =
        send(api.walkHeaderTask(header, mapOf("task_id" to taskId)), callback.success, callback.error)

    fun flowReward(taskId: String, callback: RequestCallback<FlowRewardBean>) =
        send(api.walkFlowReward(header, mapOf("task_id" to taskId)), callback.success, callback.error)

    fun withdrawInfo(callback: RequestCallback<HomeWithdrawMoneyInfo>) =
        send(api.walkWithdrawInfo(header, mapOf()), callback.success, callback.error)

    /**
     * Only the money and the pay type, as text, are taken from the info object.
     */
    fun withdraw(info: HomeWithdrawMoneyInfo, callback: RequestCallback<WithdrawResult>) =
        send(api.walkWithdraw(header, mapOf("money" to info.money, "pay_type" to info.payType.toString())), callback.success, callback.error)

    /**
     * true sends "1" and false sends "0".
     */
    fun targetWithdraw(login: Boolean, callback: RequestCallback<TargetWithdrawResultBean>) =
        send(api.walkTargetWithdraw(header, mapOf("login" to if (login) "1" else "0")), callback.success, callback.error)

    /**
     * send never blocks; enqueue returns at once, and exactly one of onResult or onError runs
     * later for each call.
     */
    internal fun <T> send(call: Call<QdResponse<T>>, onResult: (T?) -> Unit, onError: (RequestError) -> Unit = {}) {
        call.enqueue(object : Callback<QdResponse<T>> {
            override fun onResponse(call: Call<QdResponse<T>>, response: Response<QdResponse<T>>) {
                val body = response.body()
                // Retrofit leaves the body null for non-2xx statuses and for 204 or 205, so those
                // count as errors, as does a wrapper whose isSuccess is false.
                if (body == null || !body.isSuccess) {
                    Log.w(TAG, "${call.request().url()}: ${response.code()} ${body?.msg}")
                    // The wrapper's own code wins over the HTTP status, so a 404 with no body
                    // gives RequestError(404, null).
                    MAIN.post { onError(RequestError(body?.code ?: response.code(), body?.msg)) }
                    return
                }
                // Posting through MAIN keeps the handler on the main thread, whichever executor
                // delivered the response; result may still be null.
                MAIN.post { onResult(body.result) }
            }

            override fun onFailure(call: Call<QdResponse<T>>, t: Throwable) {
                Log.w(TAG, "${call.request().url()}: $t")
                // A transport or parse failure has no code, so 0 marks it and the exception's
                // message goes along.
                MAIN.post { onError(RequestError(0, t.message)) }
            }
        })
    }

    private companion object {
        const val TAG = "UiState"
        /**
         * One main-looper Handler shared by every UiState instance.
         */
        val MAIN = Handler(Looper.getMainLooper())
    }
}
