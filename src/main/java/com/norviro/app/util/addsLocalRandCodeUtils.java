/*
 * Keeps a device random code in ACache and uses it for two chained track requests. loadTrack reads
 * the cached code and asks for a track code. When the answer is a non-empty string containing
 * "http", it passes the answer to the listener and then calls uploadTrack, which reads the code
 * again and posts it with empty extra fields. saveRandCode must run first, because
 * getCachedRandCode calls back only when a non-empty code is stored; without one, neither request
 * is sent.
 */
package com.norviro.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.entity.BaseEntity;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ACache;
import com.norviro.app.entity.comm.addsLocalTrackEntity;
import com.norviro.app.manager.addsRequestManager;

/**
 * 说明：本地缓存设备随机码，并用其获取和上报追踪信息
 */
@Deprecated
public class addsLocalRandCodeUtils {
    /**
     * The save, check and read methods all use this one cache key, so changing it leaves codes
     * that are already stored unreadable here.
     */
    private static final String RAND_CODE_KEY = "DEVICE_RAND_CODE";

    public static void loadTrack(final Context context, final RandCodeResultListener listener) {
        // The cache read is synchronous, so the track request starts within this call when a code
        // exists.
        getCachedRandCode(context, new RandCodeResultListener() {
            @Override
            public void onResult(String randCode) {
                addsRequestManager.getTrack(randCode, "huajuanyun", new SimpleHttpCallback<addsLocalTrackEntity>(context) {
                    @Override
                    public void success(addsLocalTrackEntity localTrackEntity) {
                        super.success(localTrackEntity);
                        String trackCode = localTrackEntity.getData();
                        // The listener check gates uploadTrack as well as the callback, so with a
                        // null listener nothing is uploaded.
                        if (listener != null && !TextUtils.isEmpty(trackCode) && trackCode.contains("http")) {
                            listener.onResult(trackCode);
                            uploadTrack(context);
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
            }
        });
    }

    private static void uploadTrack(final Context context) {
        getCachedRandCode(context, new RandCodeResultListener() {
            @Override
            public void onResult(String randCode) {
                addsRequestManager.setTrack(randCode, "huajuanyun", "", "", new SimpleHttpCallback<BaseEntity>(context) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        super.success(baseEntity);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
            }
        });
    }

    private static void getCachedRandCode(Context context, final RandCodeResultListener listener) {
        ACache aCache = ACache.get(context);
        String randCode = aCache.getAsString(RAND_CODE_KEY);
        if (!TextUtils.isEmpty(randCode) && listener != null) {
            listener.onResult(randCode);
        }
    }

    public static boolean hasRandCode(Context context) {
        ACache aCache = ACache.get(context);
        String randCode = aCache.getAsString(RAND_CODE_KEY);
        return !TextUtils.isEmpty(randCode);
    }

    public static void saveRandCode(Context context, String code) {
        ACache aCache = ACache.get(context);
        // ACache takes the lifetime in seconds: 2 * 24 * 60 * 60 = 172800, which is two days.
        aCache.put(RAND_CODE_KEY, code, 2 * 24 * 60 * 60);
    }

    public interface RandCodeResultListener {
        void onResult(String randCode);
    }
}
