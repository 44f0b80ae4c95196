package com.commonlib.live;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.manager.UserManager;

/** Facts about the signed-in user that the live pages need. */
public class LiveUserUtils {

    public interface OnResultListener {
        void onResult(boolean userIsShop);
    }

    private LiveUserUtils() {
    }

    /** Tells whether the signed-in user owns a shop (has a boutique id); showProgress is kept for callers. */
    public static void checkUserIsShop(Context context, boolean showProgress, OnResultListener listener) {
        // getUserInfo is read only after isLogin passes. A user who is not logged in always counts
        // as not a shop.
        boolean isShop = UserManager.getInstance().isLogin()
                && !TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getBoutique_id());
        // The answer is given synchronously, before this method returns.
        if (listener != null) listener.onResult(isShop);
    }
}
