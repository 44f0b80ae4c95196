/*
 * Supplies the withdrawal configuration from a one-item list cache or from the server, through a
 * lazily created singleton. loadConfig answers from the cache only when show is true and a cached
 * bean exists. Otherwise it requests withdrawCfg, stores a non-null result with cacheConfig and
 * passes the result to the listener. cacheConfig and getCachedConfig share the same list storage,
 * keyed by the bean class, and the reader takes its first item.
 */
package com.norviro.app.util;

import android.content.Context;

import com.commonlib.BaseApplication;
import com.commonlib.entity.WithDrawEntity;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DataCacheUtils;

import java.util.ArrayList;

public class WithDrawUtil {
    private WithDrawUtil() {
    }

    public static WithDrawUtil getInstance() {
        return SingleTonHolder.instance;
    }

    /**
     * When show is true and the cache hits, no request is made, so that call does not refresh the
     * cached bean; when show is false the server is always asked.
     */
    public void loadConfig(final Context context, boolean show, final OnGetListener listener) {
        if (show) {
            WithDrawEntity.WithDrawCfgBean cfgBean = getCachedConfig();
            if (cfgBean != null) {
                if (listener != null) {
                    listener.onSuccess(cfgBean);
                }
                return;
            }
        }

        addsBaseRequestManager.withdrawCfg(new SimpleHttpCallback<WithDrawEntity>(context) {
            @Override
            public void success(WithDrawEntity model) {
                super.success(model);
                // Only a non-null config overwrites the cache, but the listener still receives the
                // value even when it is null.
                if (model.getCfg() != null) {
                    cacheConfig(model.getCfg());
                }
                if (listener != null) {
                    listener.onSuccess(model.getCfg());
                }
            }

            @Override
            public void error(int code, String msg) {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    private void cacheConfig(WithDrawEntity.WithDrawCfgBean cfgBean) {
        // The bean is wrapped in a single-element list because the cache stores lists;
        // getCachedConfig reads back element 0.
        ArrayList<WithDrawEntity.WithDrawCfgBean> list = new ArrayList<>();
        list.add(cfgBean);
        DataCacheUtils.saveList(BaseApplication.getInstance(), list);
    }

    public WithDrawEntity.WithDrawCfgBean getCachedConfig() {
        ArrayList<WithDrawEntity.WithDrawCfgBean> list = DataCacheUtils.readList(BaseApplication.getInstance(),
                WithDrawEntity.WithDrawCfgBean.class);
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public static boolean isTypeTwo(int type) {
        return type == 2;
    }

    /**
     * The holder class defers creating the instance until getInstance first touches it, and JVM
     * class initialization creates it once.
     */
    private static class SingleTonHolder {
        private static WithDrawUtil instance = new WithDrawUtil();
    }

    public interface OnGetListener {
        void onSuccess(WithDrawEntity.WithDrawCfgBean cfgBean);

        void onFailure();
    }
}
