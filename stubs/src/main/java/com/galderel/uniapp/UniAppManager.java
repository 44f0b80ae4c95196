package com.galderel.uniapp;

import android.content.Context;
import android.widget.Toast;

import com.commonlib.manager.BaseUniManager;

/**
 * Stands in for the maker's mini-program host. The host is not here: opening a mini program or one
 * of its pages only says "not available"; login info, pay results and the message listener are
 * kept but never reach a mini program.
 */
public class UniAppManager {
    private static final String NOT_AVAILABLE = "小程序暂不可用";
    private static String loginInfo;
    private static BaseUniManager.UniReciveListener receiveListener;

    public static void openUniMp(Context context, String page, String originId) {
        Toast.makeText(context, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
    }

    public static void openPage(Context context, String url, String path) {
        Toast.makeText(context, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
    }

    public static void setLoginInfo(String info) {
        loginInfo = info;
    }

    public static void setReceiveListener(BaseUniManager.UniReciveListener listener) {
        receiveListener = listener;
    }

    /** 1 paid, 0 cancelled, -1 failed: no mini program waits for it here. */
    public static void notifyPayResult(int result) {
    }
}
