/*
 * onCreate and onNewIntent both pass their intent to the SDK handler, which calls back onReq or
 * onResp on this activity. onCreate finishes right after that call, so the activity lasts only as
 * long as handling the one intent. Every response that is not a successful authorisation is
 * dropped.
 */
package com.garrilix.jxcd.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garrilix.common.R
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.BindEventConstants
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * The activity WeChat's SDK starts with WeChat's answer: an authorisation for a bind becomes a
 * BindWXEvent with its code, for the bind position that asked (the state's end when it is a
 * number: the wallet's; else the withdrawal dialog's).
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val api by lazy { WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK) return
        // removePrefix returns the same string when the prefix is absent, and takeIf turns that
        // into null, so a missing or foreign state posts nothing. For example, "wechat_sdk_bind_3"
        // gives position 3, while "wechat_sdk_bind_x" or a bare prefix falls back to
        // BIND_WX_POSITION.
        val asked = resp.state?.removePrefix("wechat_sdk_bind_")?.takeIf { it != resp.state } ?: return
        val position = asked.toIntOrNull() ?: BindEventConstants.BIND_WX_POSITION
        EventBus.getDefault().post(BindWXEvent(resp.code, position.toString()))
    }
}
