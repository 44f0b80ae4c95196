/*
 * Receives WeChat SDK callbacks through Umeng's WXCallbackActivity, adding no behaviour of its
 * own.
 */
package com.norviro.app.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
}
