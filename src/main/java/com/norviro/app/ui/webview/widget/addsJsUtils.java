/*
 * Turns data handed over from H5 pages into entity beans with Gson, logging parse failures instead
 * of throwing them.
 */
package com.norviro.app.ui.webview.widget;

import android.text.TextUtils;

import com.commonlib.util.LogUtils;
import com.norviro.app.entity.addsH5BottomStateBean;
import com.norviro.app.entity.comm.addsH5CommBean;
import com.norviro.app.entity.comm.addsH5TittleStateBean;
import com.google.gson.Gson;

public class addsJsUtils {
    /**
     * Never returns null: a null argument, JSON that fails to parse, or JSON that Gson maps to
     * null all yield an empty addsH5CommBean. Input is parsed through toString(), so it must be a
     * JSON string or an object whose toString is JSON.
     */
    public static addsH5CommBean parseH5CommBean(Object o) {
        addsH5CommBean commBean;
        if (o == null) {
            commBean = new addsH5CommBean();
        } else {
            Gson gson = new Gson();
            try {
                commBean = gson.fromJson(o.toString(), addsH5CommBean.class);
            } catch (Exception e) {
                LogUtils.d("h5页面参数格式有误", e.toString());
                commBean = null;
            }
            if (commBean == null) {
                commBean = new addsH5CommBean();
            }
        }
        return commBean;
    }

    /**
     * Returns null for a null or empty string and for malformed JSON, so callers must null-check.
     */
    public static addsH5TittleStateBean parseTitleStateBean(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        addsH5TittleStateBean titleStateBean = null;
        Gson gson = new Gson();
        try {
            titleStateBean = gson.fromJson(str, addsH5TittleStateBean.class);
        } catch (Exception e) {
            LogUtils.d("h5页面参数ex_data格式有误", e.toString());
        }

        return titleStateBean;
    }

    /**
     * Same contract as parseTitleStateBean, but for the bottom state bean.
     */
    public static addsH5BottomStateBean parseBottomStateBean(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        addsH5BottomStateBean stateBean = null;
        Gson gson = new Gson();
        try {
            stateBean = gson.fromJson(str, addsH5BottomStateBean.class);
        } catch (Exception e) {
            LogUtils.d("h5页面参数ex_array格式有误", e.toString());
        }

        return stateBean;
    }
}
