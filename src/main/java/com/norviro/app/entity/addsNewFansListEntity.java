/*
 * Holds a list of fan records. Each record carries identity, contact, level, join and login text
 * plus three integer counts. Each record is Parcelable: writeToParcel emits seventeen values in a
 * fixed order, and the protected constructor reads them back in that same order, so the two must
 * be edited together. The outer list is reached through getList and setList even though its field
 * is named data.
 */
package com.norviro.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsNewFansListEntity extends BaseEntity {

    /**
     * This field has no access modifier, so other classes in this package can read or replace it
     * directly without going through setList.
     */
    List<FansListEntity> data;

    /**
     * Returns the data field itself, which is null until setList or a direct assignment stores a
     * list.
     */
    public List<FansListEntity> getList() {
        return data;
    }

    public void setList(List<FansListEntity> data) {
        this.data = data;
    }


    public static class FansListEntity implements Parcelable {

        /**
         * The read order mirrors writeToParcel exactly. Parcel values carry no names, so a single
         * out-of-place read would shift every later value into the wrong field.
         */
        protected FansListEntity(Parcel in) {
            id = in.readString();
            avatar = in.readString();
            level_id = in.readString();
            agent_level = in.readString();
            team_level_id = in.readString();
            mobile = in.readString();
            wechat_id = in.readString();
            jointime = in.readString();
            credit_total = in.readString();
            // This readInt, and the ones for fans and fansLevel1, match the writeInt calls at the
            // same positions. Reading these with readString would return wrong data.
            order_num = in.readInt();
            nickname = in.readString();
            fans = in.readInt();
            fansLevel1 = in.readInt();
            level_name = in.readString();
            level_icon = in.readString();
            // invite_code and logintime are read last because they are written last, even though
            // their fields are declared above the others.
            invite_code = in.readString();
            logintime = in.readString();
        }

        /**
         * An empty constructor for records filled through setters; ints start at 0 and strings at
         * null.
         */
        public FansListEntity() {

        }

        /**
         * Android uses this Creator to rebuild records from a parcel. newArray only allocates an
         * array of nulls of the requested size.
         */
        public static final Creator<FansListEntity> CREATOR = new Creator<FansListEntity>() {
            @Override
            public FansListEntity createFromParcel(Parcel in) {
                return new FansListEntity(in);
            }

            @Override
            public FansListEntity[] newArray(int size) {
                return new FansListEntity[size];
            }
        };

        public String getLogintime() {
            return logintime;
        }

        public void setLogintime(String logintime) {
            this.logintime = logintime;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        /**
         * These are declared after the constructors and accessors that use them, which Java allows
         * because fields are resolved at class level.
         */
        private String invite_code;
        private String logintime;

        private String id;
        private String avatar;
        private String level_id;
        private String agent_level;
        private String team_level_id;
        private String mobile;
        private String wechat_id;
        private String jointime;
        private String credit_total;
        /**
         * The count fields are ints, so they are parcelled with writeInt and read as 0 when never
         * set.
         */
        private int order_num;
        private String nickname;
        private int fans;
        private int fansLevel1;
        private String level_name;
        private String level_icon;

        public int getFansLevel1() {
            return fansLevel1;
        }

        public void setFansLevel1(int fansLevel1) {
            this.fansLevel1 = fansLevel1;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getAgent_level() {
            return agent_level;
        }

        public void setAgent_level(String agent_level) {
            this.agent_level = agent_level;
        }

        public String getTeam_level_id() {
            return team_level_id;
        }

        public void setTeam_level_id(String team_level_id) {
            this.team_level_id = team_level_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        public String getJointime() {
            return jointime;
        }

        public void setJointime(String jointime) {
            this.jointime = jointime;
        }

        public String getCredit_total() {
            return credit_total;
        }

        public void setCredit_total(String credit_total) {
            this.credit_total = credit_total;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        /**
         * Returns 0 because no file descriptors are among the written values.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The writes start with id and end with invite_code then logintime. Any new field must
            // be added at the same position here and in the Parcel constructor.
            dest.writeString(id);
            dest.writeString(avatar);
            dest.writeString(level_id);
            dest.writeString(agent_level);
            dest.writeString(team_level_id);
            dest.writeString(mobile);
            dest.writeString(wechat_id);
            dest.writeString(jointime);
            dest.writeString(credit_total);
            dest.writeInt(order_num);
            dest.writeString(nickname);
            dest.writeInt(fans);
            dest.writeInt(fansLevel1);
            dest.writeString(level_name);
            dest.writeString(level_icon);
            dest.writeString(invite_code);
            dest.writeString(logintime);
        }
    }
}
