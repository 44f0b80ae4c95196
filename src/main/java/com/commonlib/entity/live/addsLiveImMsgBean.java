package com.commonlib.entity.live;

/**
 * Backend data addsLiveImMsgBean; fields are named as the JSON the server sends.
 */
public class addsLiveImMsgBean implements java.io.Serializable {
    /**
     * Every field has a setter. Unset ints read 0 and unset strings read null, so a bean built in
     * code must set type itself.
     */
    private String msg;
    private String nickName;
    private int robotNumber;
    private int type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRobotNumber() {
        return robotNumber;
    }

    public void setRobotNumber(int robotNumber) {
        this.robotNumber = robotNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
