package com.alibaba.baichuan.trade.biz.login;

/**
 * Stands in for the Alibaba trade SDK's login callback.
 */
public interface AlibcLoginCallback {
    void onSuccess(int loginResult);

    void onFailure(int code, String msg);
}
