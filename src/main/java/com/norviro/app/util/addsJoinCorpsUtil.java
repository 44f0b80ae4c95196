/*
 * Chains two requests. The first checks the user's corps membership, and only a corps id of 0
 * leads fetchCorpsConfig to ask for the reminder config. The listener gets onRemind with the
 * reminder value, image and name when that value is non-zero, and onNoRemind otherwise. Neither
 * callback overrides error, so a failed request leads to no listener call from this code.
 */
package com.norviro.app.util;

import android.content.Context;

import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.entity.addsCheckJoinCorpsEntity;
import com.norviro.app.entity.addsCorpsCfgEntity;
import com.norviro.app.manager.addsRequestManager;

/**
 * 说明：判断用户是否有战队，没有则推荐加入
 */
public class addsJoinCorpsUtil {
    public static void checkJoinCorps(final Context context, final OnConfigListener listener) {
        addsRequestManager.checkJoin(new SimpleHttpCallback<addsCheckJoinCorpsEntity>(context) {
            @Override
            public void success(addsCheckJoinCorpsEntity entity) {
                super.success(entity);
                // A corps id of 0 means no corps; any other id ends the flow with onNoRemind
                // without a second request.
                if (entity.getCorps_id() == 0) {
                    fetchCorpsConfig(context, listener);
                } else {
                    if (listener != null) {
                        listener.onNoRemind();
                    }
                }
            }
        });
    }

    private static void fetchCorpsConfig(Context context, final OnConfigListener listener) {
        addsRequestManager.getCorpsCfg(new SimpleHttpCallback<addsCorpsCfgEntity>(context) {
            @Override
            public void success(addsCorpsCfgEntity cfgEntity) {
                super.success(cfgEntity);
                if (listener != null) {
                    // A reminder value of 0 means no reminder, so onNoRemind is sent instead.
                    if (cfgEntity.getCorps_remind() != 0) {
                        listener.onRemind(cfgEntity.getCorps_remind(), cfgEntity.getCorps_alert_img(), cfgEntity.getCorps_name());
                    } else {
                        listener.onNoRemind();
                    }
                }
            }
        });
    }

    public interface OnConfigListener {
        void onRemind(int remind, String alertImg, String name);

        void onNoRemind();
    }
}
