package com.norviro.app.manager;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ToastUtils;
import com.norviro.app.entity.PddBTEntity;

/**
 * Opens the shopping platforms' activity pages. An activity's link is fetched by the activity
 * page itself (addsAlibcLinkH5Activity asks the backend and opens the platform app or the web
 * page); Pinduoduo's generated pages open in addsPddBTActivity.
 */
public class addsTkJumpAppUtils {

    /** Platform code the activity page reads for Taobao. */
    private static final String PLATFORM_TAOBAO = "1";

    /**
     * Opens activity actId of the platform with the given code ("1" Taobao, "3" JD, "4"
     * Pinduoduo, ...).
     */
    public static void jumpByType(Context context, String platformType, String actId, String extData, String extArray) {
        // Every platform goes to the same activity page. The platform code tells that page which
        // platform's link to ask the backend for.
        addsPageManager.openAlibcActivity(context, actId, platformType, true);
    }

    /**
     * Opens Taobao activity page; a channel from the route's ext_array, when given, is the
     * platform code the page uses instead of Taobao's.
     */
    public static void openTaobaoActivity(Context context, String channelId, String page, String extData, String extArray) {
        // A null or empty channel falls back to "1", so the page is read as Taobao.
        addsPageManager.openAlibcActivity(context, page, TextUtils.isEmpty(channelId) ? PLATFORM_TAOBAO : channelId, true);
    }

    /**
     * Opens a Pinduoduo generated activity page at page's address, with the activity entity the
     * backend gives for that address (the page needs it to load and share).
     */
    public static void openPddGenerate(final Context context, final String page, final String pageName, final String extData, final String extArray) {
        // The page opens only after the backend answers, because addsPddBTActivity needs the
        // entity.
        addsRequestManager.activityNewUrl(page, 1, new SimpleHttpCallback<PddBTEntity>(context) {
            @Override
            public void success(PddBTEntity entity) {
                super.success(entity);
                addsPageManager.openPddBt(context, page, pageName, extData, extArray, entity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // On failure no page opens; the user only sees the toast.
                ToastUtils.show(context, "获取链接失败");
            }
        });
    }
}
