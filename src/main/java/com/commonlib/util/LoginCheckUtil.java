package com.commonlib.util;

import android.os.Bundle;

import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsRouterManager;

/** Runs an action only for a signed-in user; otherwise opens the login page. */
public class LoginCheckUtil {

    static final String PATH_LOGIN = "/android/LoginPage";

    /** What runs once the user is signed in. */
    public interface LoginStateListener {
        void onLogin();
    }

    /** Calls listener.onLogin() when signed in, else opens the login page and calls nothing. */
    public static void needLogin(LoginStateListener listener) {
        // The listener runs at once on this thread. It is not kept, so after signing in the user
        // must start the action again.
        if (UserManager.getInstance().isLogin()) {
            listener.onLogin();
        } else {
            addsRouterManager.getInstance().navigate(PATH_LOGIN, new Bundle());
        }
    }
}
