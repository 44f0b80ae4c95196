/*
 * Loads the commodity category data, optionally showing the cached copy first and always
 * refreshing it from the server. The listener fires at most once per call. It fires from the cache
 * when support is true and a cached entity exists. Otherwise it fires with the network result, or
 * on error with the cached or an empty entity. Every successful response replaces the cached
 * one-item list that getCachedClassify reads.
 */
package com.norviro.app.util;

import android.content.Context;

import com.commonlib.BaseApplication;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DataCacheUtils;
import com.norviro.app.entity.classify.addsCommodityClassifyEntity;
import com.norviro.app.manager.addsRequestManager;

import java.util.ArrayList;

public class addsCommdityClassifyUtils {
    public static void loadClassify(final Context context, boolean support, final OnCommodityClassifyResultListener listener) {
        boolean shown = false;
        if (support) {
            addsCommodityClassifyEntity classifyEntity = getCachedClassify();
            if (listener != null && classifyEntity != null) {
                listener.onResult(classifyEntity);
                shown = true;
            }
        }
        // A final copy is needed because the anonymous callback can only capture effectively final
        // locals, and shown is reassigned above.
        final boolean cacheShownForCall = shown;
        addsRequestManager.commodityClassify("", new SimpleHttpCallback<addsCommodityClassifyEntity>(context) {
            @Override
            public void success(addsCommodityClassifyEntity classifyEntity) {
                super.success(classifyEntity);
                if (listener != null && !cacheShownForCall) {
                    listener.onResult(classifyEntity);
                }
                // Fresh data is saved even when the listener was already served from the cache, so
                // the next call with support shows it.
                ArrayList<addsCommodityClassifyEntity> ds = new ArrayList<>();
                ds.add(classifyEntity);
                DataCacheUtils.saveList(BaseApplication.getInstance(), ds);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (listener != null && !cacheShownForCall) {
                    addsCommodityClassifyEntity classifyEntity = getCachedClassify();
                    // Falling back to a new empty entity means the listener still gets a non-null
                    // result when both the request and the cache come up empty.
                    if (classifyEntity == null) {
                        classifyEntity = new addsCommodityClassifyEntity();
                    }
                    listener.onResult(classifyEntity);
                }
            }
        });
    }

    private static addsCommodityClassifyEntity getCachedClassify() {
        ArrayList<addsCommodityClassifyEntity> list = DataCacheUtils.readList(BaseApplication.getInstance(),
                addsCommodityClassifyEntity.class);
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public interface OnCommodityClassifyResultListener {
        void onResult(addsCommodityClassifyEntity data);
    }
}
