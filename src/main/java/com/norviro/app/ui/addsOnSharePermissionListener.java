/*
 * Callback for a share permission request: granted passes the media, type, openId and accessToken;
 * denied passes the media and the denied items.
 */
package com.norviro.app.ui;

import com.commonlib.manager.addsShareMedia;

import java.util.List;

/**
 * 分享权限回调
 */
public interface addsOnSharePermissionListener {

    void onSharePermissionGranted (addsShareMedia shareMedia, String type, String openId, String accessToken);

    void onSharePermissionDenied (addsShareMedia shareMedia, List<String> denyList);

}
