/*
 * Holds a fan list payload: two int counters plus a List of ListBean rows, each row a flat record
 * of strings and ints with get/set pairs and no other logic. Only ListBean can travel through an
 * Android Parcel, because the outer class does not implement Parcelable. Code that passes this
 * data by Parcel must therefore pass rows or a list of rows, not this object. ListBean writes its
 * fields in one fixed order and reads them back in that same order. Any change to its fields must
 * keep those two sequences matched.
 */
package com.norviro.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.entity.BaseEntity;

import java.util.List;

/**
 * Both counters default to 0 and the list to null until they are set. Readers must check list for
 * null before iterating.
 */
public class addsAgentFansEntity extends BaseEntity {
    private int today_add_num;
    private int total_num;
    private List<ListBean> list;

    public int getToday_add_num() {
        return today_add_num;
    }

    public void setToday_add_num(int today_add_num) {
        this.today_add_num = today_add_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }


    /**
     * Returns the stored List itself, not a copy, so a caller that changes it also changes this
     * object. setList likewise keeps the caller's reference.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Parcelable by hand with 23 fields: 5 ints (ceng, order_num, agent_level, num,
     * sub_level) and 18 strings. They go out through writeToParcel and come back through the
     * protected Parcel constructor, which CREATOR calls.
     */
    public static class ListBean implements Parcelable {
        private String id;
        /**
         * The int fields read as 0 when never set, while the String fields read as null, so 0
         * cannot tell a missing value apart from a real zero.
         */
        private int ceng;
        private String nickname;
        private String createtime;
        private String level_id;
        private String avatar;
        private int order_num;
        private int agent_level;
        private String team_level_id;
        private String privacy_wechat_id;
        private String privacy_mobile;
        private String pid1;
        private String credit;
        private String wechat_id;
        private String mobile;
        private int num;
        private String referer_nickname;
        private String credit_total;
        private String level_icon;
        private String invite_code;
        private String user_tag_title;
        private String type;
        private int sub_level;

        public String getUser_tag_title() {
            return user_tag_title;
        }

        public void setUser_tag_title(String user_tag_title) {
            this.user_tag_title = user_tag_title;
        }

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

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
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

        public String getTeam_level_id() {
            return team_level_id;
        }

        public void setTeam_level_id(String team_level_id) {
            this.team_level_id = team_level_id;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getPrivacy_wechat_id() {
            return privacy_wechat_id;
        }

        public void setPrivacy_wechat_id(String privacy_wechat_id) {
            this.privacy_wechat_id = privacy_wechat_id;
        }

        public String getPrivacy_mobile() {
            return privacy_mobile;
        }

        public void setPrivacy_mobile(String privacy_mobile) {
            this.privacy_mobile = privacy_mobile;
        }

        public String getPid1() {
            return pid1;
        }

        public void setPid1(String pid1) {
            this.pid1 = pid1;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getCredit_total() {
            return credit_total;
        }

        public void setCredit_total(String credit_total) {
            this.credit_total = credit_total;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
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

        public String getReferer_nickname() {
            return referer_nickname;
        }

        public void setReferer_nickname(String referer_nickname) {
            this.referer_nickname = referer_nickname;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getSub_level() {
            return sub_level;
        }

        public void setSub_level(int sub_level) {
            this.sub_level = sub_level;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument one, so this
         * explicit constructor keeps empty rows creatable. Every field then starts at null or 0.
         */
        public ListBean() {

        }

        @Override
        public int describeContents() {
            // Returning 0 tells Android that the parcelled contents hold no file descriptors,
            // which matches a body that writes only strings and ints.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel.writeString accepts null and readString returns null for it, so unset String
            // fields survive a round trip as null.
            dest.writeString(this.id);
            dest.writeInt(this.ceng);
            dest.writeString(this.nickname);
            dest.writeString(this.createtime);
            dest.writeString(this.level_id);
            dest.writeString(this.avatar);
            dest.writeInt(this.order_num);
            dest.writeInt(this.agent_level);
            dest.writeString(this.team_level_id);
            dest.writeString(this.invite_code);
            dest.writeString(this.privacy_wechat_id);
            dest.writeString(this.privacy_mobile);
            dest.writeString(this.pid1);
            dest.writeString(this.credit);
            dest.writeString(this.credit_total);
            dest.writeString(this.wechat_id);
            dest.writeString(this.mobile);
            dest.writeInt(this.num);
            dest.writeString(this.referer_nickname);
            dest.writeString(this.type);
            dest.writeInt(this.sub_level);
            dest.writeString(this.level_icon);
            dest.writeString(this.user_tag_title);
        }

        protected ListBean(Parcel in) {
            // Each read must mirror the write at the same position. If the first two reads were
            // swapped, readInt would consume the slot written for id and readString the one
            // written for ceng, so the rebuilt row would be corrupt or unreadable.
            this.id = in.readString();
            this.ceng = in.readInt();
            this.nickname = in.readString();
            this.createtime = in.readString();
            this.level_id = in.readString();
            this.avatar = in.readString();
            this.order_num = in.readInt();
            this.agent_level = in.readInt();
            this.team_level_id = in.readString();
            this.invite_code = in.readString();
            this.privacy_wechat_id = in.readString();
            this.privacy_mobile = in.readString();
            this.pid1 = in.readString();
            this.credit = in.readString();
            this.credit_total = in.readString();
            this.wechat_id = in.readString();
            this.mobile = in.readString();
            this.num = in.readInt();
            this.referer_nickname = in.readString();
            this.type = in.readString();
            this.sub_level = in.readInt();
            this.level_icon = in.readString();
            this.user_tag_title = in.readString();
        }

        /**
         * Android looks up this static field by the name CREATOR when unpacking a ListBean from a
         * Parcel. createFromParcel simply delegates to the protected constructor.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null; filling it is left
                // to the caller.
                return new ListBean[size];
            }
        };
    }

}
