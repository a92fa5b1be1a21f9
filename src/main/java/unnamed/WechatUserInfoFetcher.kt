/*
 * fetch checks the code on the caller's thread, then makes two blocking GETs on a new thread: the
 * code buys an access token and openid, and those fetch the user info, parsed into a WechatBean.
 * Any exception, a WeChat errcode answer included, becomes onError with its message, and either
 * result is posted to the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.garrilix.common.R
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.tx.WechatBean
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.concurrent.thread

/** Hears the WeChat user that an auth code stands for. */
interface WechatInfoCallback {
    fun onSuccess(userBean: WechatBean)
    fun onError(errMsg: String)
}

/**
 * Turns a WeChat auth code into its user through WeChat's web API (an access token, then the
 * user info), at the `wechat_api_url` setting (the system property `jxcd.wechat.url` first);
 * answers on the main thread.
 */
class WechatUserInfoFetcher(private val callback: WechatInfoCallback) {

    fun fetch(code: String?) {
        // A null or empty code fails at once on the caller's thread, with no request.
        if (code.isNullOrEmpty()) {
            callback.onError("no code")
            return
        }
        val context = JlApp.context
        // HttpUrl.get throws on a malformed base here, before the thread starts, so that failure
        // reaches fetch's caller, not onError.
        val base = HttpUrl.get(System.getProperty("jxcd.wechat.url") ?: context.getString(R.string.wechat_api_url))
        thread {
            val answer = try {
                // newBuilder resolves the path against base the way a link is resolved, so a base
                // without a trailing slash has its last segment replaced.
                val token = get(base.newBuilder("sns/oauth2/access_token")!!
                    .addQueryParameter("appid", context.getString(R.string.wechat_app_id))
                    .addQueryParameter("secret", context.getString(R.string.wechat_app_secret))
                    .addQueryParameter("code", code)
                    .addQueryParameter("grant_type", "authorization_code").build())
                val info = get(base.newBuilder("sns/userinfo")!!
                    .addQueryParameter("access_token", token["access_token"].asString)
                    .addQueryParameter("openid", token["openid"].asString).build())
                Gson().fromJson(info, WechatBean::class.java)
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
            // answer is either the bean or the error text, and its type picks the callback.
            MAIN.post { if (answer is WechatBean) callback.onSuccess(answer) else callback.onError(answer.toString()) }
        }
    }

    /** WeChat's answer to [url]; an answer with an errcode is an error. */
    private fun get(url: HttpUrl) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
        val json = JsonParser.parseString(it.body()!!.string()).asJsonObject
        // Uses errmsg, or the errcode when errmsg is absent, e.g. "errcode 1".
        if (json.has("errcode")) throw IllegalStateException(json["errmsg"]?.asString ?: "errcode ${json["errcode"]}")
        json
    }

    private companion object {
        val MAIN = Handler(Looper.getMainLooper())
    }
}
