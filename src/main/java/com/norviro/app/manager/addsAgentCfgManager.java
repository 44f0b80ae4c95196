/*
 * Caches the agent pay configuration loaded from the server in a static field.
 */
package com.norviro.app.manager;

import android.content.Context;

import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.entity.zongdai.addsAgentPayCfgEntity;

public class addsAgentCfgManager {
    private static addsAgentPayCfgEntity payCfg;

    /**
     * Before a successful load each call returns a new empty entity that is not stored, so callers
     * never get null.
     */
    public static addsAgentPayCfgEntity getPayCfg(){
        if(payCfg == null){
            return new addsAgentPayCfgEntity();
        }

        return payCfg;
    }

    public static void loadPayCfg(Context context){
        addsRequestManager.getAgentPayCfg(new SimpleHttpCallback<addsAgentPayCfgEntity>(context){

            @Override
            public void success(addsAgentPayCfgEntity entity) {
                super.success(entity);
                payCfg = entity;
            }

            // Errors are ignored without calling the base handler, so a failed load keeps any
            // earlier config.
            @Override
            public void error(int code, String msg) {
            }
        });
    }
}
