package com.commonlib.manager;

/** Where a share goes (or what the share action does instead). */
public enum addsShareMedia {
    WEIXIN_FRIENDS,
    WEIXIN_MOMENTS,
    QQ,
    QQZONE,
    SINA,
    SAVE_LOCAL,
    COPY_TEXT,
    OPEN_WX,
    OPEN_WX_CHOOSE,
    SHARE_MINI,
    SYSTEM_OS
}
