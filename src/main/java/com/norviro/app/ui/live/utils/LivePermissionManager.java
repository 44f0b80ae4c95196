package com.norviro.app.ui.live.utils;

import android.content.Context;

import com.commonlib.manager.UserManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.entity.live.addsAnchorCertificationInfoEntity;
import com.norviro.app.entity.live.addsLiveApplyDesEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

/**
 * Reads the user's live status from the backend: whether the live application was approved
 * and the state of the anchor's real-name certification (status 3 means approved for both).
 */
public class LivePermissionManager {

    /** Status the backend gives an approved application or certification. */
    public static final int STATUS_APPROVED = 3;

    public interface UserStatusListener {
        /**
         * @param isAuth        the live application is approved
         * @param isCanLivePush the application and the real-name certification are both approved
         * @param certStatus    real-name certification status (0 none, 1 waiting, 2 refused, 3 approved)
         */
        void onStatus(boolean isAuth, boolean isCanLivePush, int certStatus);

        void onError(int code, String msg);
    }

    /**
     * @param needLogin when true and nobody is logged in, the login page opens and the listener
     *                  hears an error instead
     */
    public static void checkUserStatus(final Context context, boolean needLogin, final UserStatusListener listener) {
        // The login check runs only when needLogin is true; otherwise the requests go out either
        // way.
        if (needLogin && !UserManager.getInstance().isLogin()) {
            addsPageManager.openLogin(context);
            // Called straight away with code 0, before any request is made.
            listener.onError(0, "请先登录");
            return;
        }
        // The certification is asked only after the application answer arrives. Each path ends in
        // a single call to the listener: onStatus or onError.
        addsRequestManager.liveApplyInfo(new SimpleHttpCallback<addsLiveApplyDesEntity>(context) {
            @Override
            public void success(addsLiveApplyDesEntity applyEntity) {
                super.success(applyEntity);
                final boolean isAuth = applyEntity.getStatus() == STATUS_APPROVED;
                addsRequestManager.getAnchorCertification(new SimpleHttpCallback<addsAnchorCertificationInfoEntity>(context) {
                    @Override
                    public void success(addsAnchorCertificationInfoEntity certEntity) {
                        super.success(certEntity);
                        int certStatus = certEntity.getStatus();
                        // isCanLivePush needs both statuses at 3. certStatus is passed as given
                        // even when the application is not approved.
                        listener.onStatus(isAuth, isAuth && certStatus == STATUS_APPROVED, certStatus);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // A certification failure drops the application status already read.
                        listener.onError(code, msg);
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                listener.onError(code, msg);
            }
        });
    }
}
