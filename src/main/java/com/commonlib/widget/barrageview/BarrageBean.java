package com.commonlib.widget.barrageview;

/**
 * One floating message of a {@link BarrageView}: the sender's avatar and the text.
 */
public class BarrageBean {
    /**
     * Both values are stored as given and never change.
     */
    private final String avatar;
    private final String msg;

    public BarrageBean(String avatar, String msg) {
        this.avatar = avatar;
        this.msg = msg;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMsg() {
        return msg;
    }
}
