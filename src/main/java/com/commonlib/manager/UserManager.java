package com.commonlib.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.commonlib.entity.UserEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.google.gson.Gson;
import com.norviro.app.manager.addsRequestManager;

/**
 * The signed-in user: the user entity (with its token) is kept in SharedPreferences, so the login
 * survives a restart; {@link #logout()} drops it.
 */
public class UserManager {

    static final String KEY_USER = "user_entity";
    static final String KEY_TOKEN = "user_token";
    private static final String PATH_HOME = "/android/HomePage";
    private static final String PATH_LOGIN = "/android/LoginPage";

    private static UserManager instance;

    private final Gson gson = new Gson();
    private UserEntity userEntity;
    private String token;

    UserManager() {
        // Restores the saved user; JSON that fails to parse is dropped, so a damaged entry means
        // signed out rather than a crash at start-up.
        String json = SPManager.getInstance().getString(KEY_USER, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                userEntity = gson.fromJson(json, UserEntity.class);
            } catch (RuntimeException e) {
                userEntity = null;
            }
        }
        // The token is read back only when a user was restored, so a leftover token without a user
        // never counts as signed in.
        token = userEntity == null ? "" : SPManager.getInstance().getString(KEY_TOKEN, "");
    }

    /**
     * Synchronized so two threads asking first cannot build two managers that each read the
     * preferences.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) instance = new UserManager();
        return instance;
    }

    /**
     * Stores the user and keeps it across starts. The token is kept apart: a user entity without one
     * (a refreshed profile) keeps the token already stored.
     */
    public void setUserEntity(UserEntity entity) {
        userEntity = entity;
        // Null clears memory and both stored keys; logout() takes this same path.
        if (entity == null) {
            token = "";
            SPManager.getInstance().remove(KEY_USER);
            SPManager.getInstance().remove(KEY_TOKEN);
            return;
        }
        String newToken = entity.getUserinfo() == null ? null : entity.getUserinfo().getToken();
        // An entity without a token, such as a refreshed profile, keeps the token held before.
        if (!TextUtils.isEmpty(newToken)) {
            token = newToken;
            SPManager.getInstance().putString(KEY_TOKEN, token);
        }
        // The entity is written every time, even when the token was kept from before.
        SPManager.getInstance().putString(KEY_USER, gson.toJson(entity));
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    /** The stored user's info; an empty one when nobody is signed in, so readers need no null check. */
    public UserEntity.UserInfo getUserInfo() {
        if (userEntity == null || userEntity.getUserinfo() == null) {
            return new UserEntity.UserInfo();
        }
        return userEntity.getUserinfo();
    }

    /** Signed in means a stored user with a token. */
    public boolean isLogin() {
        // Only the token decides this; a stored user whose token is empty counts as signed out.
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUserId() {
        String id = getUserInfo().getUser_id();
        return id == null ? "" : id;
    }

    /** The signed-in user's info as JSON, for the mini-program host. */
    public String getUniLoginInfo() {
        return isLogin() ? gson.toJson(getUserInfo()) : "";
    }

    /** Forgets the user and the token. */
    public void logout() {
        setUserEntity(null);
    }

    /** Forgets the user, tells the screens ("login_out") and opens the login page. */
    public void logout(Context context) {
        // Cleared before the event is posted, so receivers of "login_out" already see a signed-out
        // manager.
        logout();
        addsEventBusManager.getInstance().post(new addsEventBusBean("login_out"));
        addsRouterManager.getInstance().navigate(PATH_LOGIN, new Bundle());
    }

    /** Keeps the given user, opens the home page and closes the calling screen. */
    public void enterHome(Activity activity, UserEntity entity) {
        setUserEntity(entity);
        addsRouterManager.getInstance().navigate(PATH_HOME, new Bundle());
        activity.finish();
    }

    /** Reloads the user's info from the server, stores it and posts "USER_CHANGE". */
    public void refreshUserInfo() {
        if (!isLogin()) return;
        addsRequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(com.commonlib.BaseApplication.getInstance()) {
            @Override
            public void success(UserEntity.UserInfo info) {
                // The user may have logged out while the request ran; then the reply is dropped,
                // not stored.
                if (info == null || userEntity == null) return;
                userEntity.setUserinfo(info);
                // Stores the updated entity again so the new info survives a restart. Its token is
                // unchanged unless the server info carries a new one.
                setUserEntity(userEntity);
                addsEventBusManager.getInstance().post(new addsEventBusBean("USER_CHANGE"));
            }
        });
    }
}
