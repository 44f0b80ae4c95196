package com.alibaba.baichuan.trade.biz.login;

/**
 * Stands in for the Alibaba trade SDK's Taobao login. The service is not here: nobody is signed in, and
 * showing the login answers a failure (not signed in).
 */
public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(-1, "淘宝登录不可用");
        }
    }
}
