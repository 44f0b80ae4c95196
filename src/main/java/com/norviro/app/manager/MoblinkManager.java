/*
 * Connects the app to MobLink deep links: it installs a listener that restores scenes, maps
 * incoming page paths to the activity that opens them, requests MobIDs for a path with parameters,
 * and forwards page opening to a MobPageProduct supplied at runtime. All its state is static: the
 * list of accepted paths and the page product.
 */
package com.norviro.app.manager;

import android.app.Activity;
import android.content.Context;

import com.commonlib.moblink.MobPageProduct;
import com.commonlib.moblink.MoblinkBean;
import com.norviro.app.ui.activities.ShareableActivity;
import com.norviro.app.util.moblink.SceneListener;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoblinkManager {
    public static final String OPEN_BY_ROUTE_PATH = "/pages/openByRoute";

    public static void setupRestoreScene(Context context, Class<? extends Activity>... activityClazz) {
        MobLink.skipRestoreSceneFromWx(activityClazz);
        MobLink.setRestoreSceneListener(new SceneListener());
    }

    static MobPageProduct pageProduct;
    /**
     * Only paths in this list resolve to an activity; the static block fills it with
     * OPEN_BY_ROUTE_PATH.
     */
    private static List<String> allowedPaths = new ArrayList<>();

    static {
        allowedPaths.add(OPEN_BY_ROUTE_PATH);
    }

    /**
     * Any path not in allowedPaths, null included, gives null.
     */
    public static Class<? extends Activity> resolveActivity(String path) {
        if(allowedPaths.contains(path)) {
            return ShareableActivity.class;
        } else {
            return null;
        }
    }
    public interface OnGetMobIdListener{
        void onMobIdResult(String mobId);
        void onMobIdError(Throwable err);
    }

    /**
     * 获取场景对应的MobID
     * @param path 页面
     * @param params 页面参数
     */
    public static void getMobId(String path,HashMap<String,Object> params,OnGetMobIdListener callback) {

        Scene scene = new Scene();
        scene.setPath(path);
        // Parameters are optional; a null map leaves the scene without them.
        if (params != null)
            scene.setParams(params);

        // The listener is optional too: both the result and the error are dropped when callback is
        // null.
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(String mobId) {
                notifyMobIdResult(mobId);
            }

            private void notifyMobIdResult(String mobId) {
                if(callback != null) callback.onMobIdResult(mobId);
            }

            @Override
            public void onError(Throwable throwable) {
                if(callback != null) callback.onMobIdError(throwable);
            }

        });

    }

    public static void setPageProduct(MobPageProduct product) {
        pageProduct = product;
    }

    /**
     * Does nothing until setPageProduct has supplied a product.
     */
    public static void openPage(Context context, MoblinkBean linkBean) {
        if(pageProduct != null) {
            pageProduct.openPage(context,linkBean);
        }
    }
}
