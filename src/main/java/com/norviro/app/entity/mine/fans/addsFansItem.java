/*
 * Represents one fan entry and can be passed between Android components as a Parcelable. Its
 * fields are plain values with getters and setters. The Parcel constructor and writeToParcel carry
 * all 23 fields, reading and writing them in the same order and with the same types, so the two
 * methods must be edited together. The public no-argument constructor makes an empty item whose
 * ints are 0 and whose Strings are null, and CREATOR rebuilds items from a Parcel.
 */
package com.norviro.app.entity.mine.fans;

import android.os.Parcel;
import android.os.Parcelable;

public class addsFansItem implements Parcelable {

    /**
     * Declaration order here differs from parcel order. Only the sequence in writeToParcel and the
     * Parcel constructor matters for parcelling, not where a field is declared.
     */
    private String id;
    private int ceng;
    private String superior;
    private String nickname;
    private String createtime;
    private int level_id;
    private String avatar;
    private int order_num;
    private int agent_level;
    private int team_level_id;

    public int getTeam_level_id() {
        return team_level_id;
    }

    public void setTeam_level_id(int team_level_id) {
        this.team_level_id = team_level_id;
    }

    public String getLogintime() {
        return logintime;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    /**
     * logintime is declared after its accessors but is still parcelled, as the last String in both
     * parcel methods.
     */
    private String logintime;


    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    /**
     * 邀请码
     */
    private String invite_code;

    private int privacy_wechat_id;

    public int getPrivacy_wechat_id() {
        return privacy_wechat_id;
    }

    public void setPrivacy_wechat_id(int privacy_wechat_id) {
        this.privacy_wechat_id = privacy_wechat_id;
    }

    public int getPrivacy_mobile() {
        return privacy_mobile;
    }

    public void setPrivacy_mobile(int privacy_mobile) {
        this.privacy_mobile = privacy_mobile;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    private int privacy_mobile;
    private String wechat_id;

    private String mobile;
    private int num;

    private String type;

    public int getSub_level() {
        return sub_level;
    }

    public void setSub_level(int sub_level) {
        this.sub_level = sub_level;
    }

    private int sub_level;


    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    private String level_icon;


    public String getPredict_income() {
        return predict_income;
    }

    public void setPredict_income(String predict_income) {
        this.predict_income = predict_income;
    }

    public String getLast_income() {
        return last_income;
    }

    public void setLast_income(String last_income) {
        this.last_income = last_income;
    }

    public String getToday_commission() {
        return today_commission;
    }

    public void setToday_commission(String today_commission) {
        this.today_commission = today_commission;
    }

    private String predict_income;
    private String last_income;
    private String today_commission;

    /**
     * Empty constructor, used by Gson when it builds each item of addsFansListEntity's list, and
     * by callers that fill an item through setters.
     */
    public addsFansItem(){}

    /**
     * Reads fields in the exact order writeToParcel wrote them. A Parcel carries no field names,
     * so reading an int where a String was written, or skipping a field, shifts every later value.
     * A null String written by writeString comes back as null.
     */
    protected addsFansItem(Parcel in) {
        id = in.readString();
        ceng = in.readInt();
        superior = in.readString();
        nickname = in.readString();
        createtime = in.readString();
        level_id = in.readInt();
        avatar = in.readString();
        order_num = in.readInt();
        agent_level = in.readInt();
        team_level_id = in.readInt();
        privacy_wechat_id = in.readInt();
        privacy_mobile = in.readInt();
        wechat_id = in.readString();
        mobile = in.readString();
        num = in.readInt();
        type = in.readString();
        sub_level = in.readInt();
        predict_income = in.readString();
        last_income = in.readString();
        today_commission = in.readString();
        level_icon = in.readString();
        invite_code = in.readString();
        logintime = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild items, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<addsFansItem> CREATOR = new Creator<addsFansItem>() {
        @Override
        public addsFansItem createFromParcel(Parcel in) {
            return new addsFansItem(in);
        }

        @Override
        public addsFansItem[] newArray(int size) {
            // Returns an array of the given size whose slots are all null; it is used when a
            // Parcel holds an array of these items.
            return new addsFansItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public int getCeng() {
        return ceng;
    }

    public void setCeng(int ceng) {
        this.ceng = ceng;
    }

    public String getSuperior() {
        return superior;
    }

    public void setSuperior(String superior) {
        this.superior = superior;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public int getAgent_level() {
        return agent_level;
    }

    public void setAgent_level(int agent_level) {
        this.agent_level = agent_level;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(ceng);
        dest.writeString(superior);
        dest.writeString(nickname);
        dest.writeString(createtime);
        dest.writeInt(level_id);
        dest.writeString(avatar);
        dest.writeInt(order_num);
        dest.writeInt(agent_level);
        dest.writeInt(team_level_id);
        dest.writeInt(privacy_wechat_id);
        dest.writeInt(privacy_mobile);
        dest.writeString(wechat_id);
        dest.writeString(mobile);
        dest.writeInt(num);
        dest.writeString(type);
        dest.writeInt(sub_level);
        dest.writeString(predict_income);
        dest.writeString(last_income);
        dest.writeString(today_commission);
        dest.writeString(level_icon);
        dest.writeString(invite_code);
        dest.writeString(logintime);
    }
}
