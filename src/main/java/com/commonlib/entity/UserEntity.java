package com.commonlib.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Backend data UserEntity; fields are named as the JSON the server sends.
 */
public class UserEntity extends BaseEntity {
    /**
     * exist arrives as text rather than a boolean, so compare it with equals against the value the
     * server sends.
     */
    private String exist;
    private String invite_require_code;
    /**
     * mobile appears both here and in userinfo; they are separate fields, and setting one does not
     * update the other.
     */
    private String mobile;
    private String type;
    /**
     * This is null when the reply has no userinfo, so check it before reading nested fields.
     */
    private UserInfo userinfo;

    public String getExist() {
        return exist;
    }

    public String getInvite_require_code() {
        return invite_require_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * No serialVersionUID is declared, so adding or removing a field changes the computed one, and
     * previously serialized copies no longer read back.
     */
    public static class UserInfo implements java.io.Serializable {
        /**
         * Int fields read 0 when the reply omits them, so a missing value cannot be told from a 0
         * that was sent.
         */
        private int agent_level;
        private int agent_level_upable;
        private String agent_name;
        private String avatar;
        private String boutique_id;
        private String chat_uid;
        /**
         * Amounts such as credit are Strings and are null when absent, so parse them before
         * arithmetic.
         */
        private String credit;
        private String custom_credit;
        private String custom_credit_text;
        /**
         * custom_invite_code is separate from invite_code, and only invite_code has a setter.
         */
        private String custom_invite_code;
        private String exchange_surplus;
        private String invite_code;
        private int is_pay_pwd;
        private int is_superman;
        private String iso;
        private String level_icon;
        private String mobile;
        @SerializedName("native")
        private UserEntity.UserInfo.Native nativeX;
        private String nickname;
        private String partner_endtime_text;
        private int privacy_order;
        private String seller_credit;
        private int team_level_upable;
        private String token;
        private String user_id;
        private String wechat_id;
        private String wechat_nickname;
        /**
         * wx_bind and wx_must are Strings, while is_pay_pwd and is_superman are ints, so check
         * each flag with its own type.
         */
        private String wx_bind;
        private String wx_must;

        public int getAgent_level() {
            return agent_level;
        }

        public void setAgent_level(int agent_level) {
            this.agent_level = agent_level;
        }

        public int getAgent_level_upable() {
            return agent_level_upable;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBoutique_id() {
            return boutique_id;
        }

        public String getChat_uid() {
            return chat_uid;
        }

        public String getCredit() {
            return credit;
        }

        public String getCustom_credit() {
            return custom_credit;
        }

        public String getCustom_credit_text() {
            return custom_credit_text;
        }

        public String getCustom_invite_code() {
            return custom_invite_code;
        }

        public String getExchange_surplus() {
            return exchange_surplus;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public int getIs_pay_pwd() {
            return is_pay_pwd;
        }

        public int getIs_superman() {
            return is_superman;
        }

        public String getIso() {
            return iso;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public UserEntity.UserInfo.Native getNativeX() {
            return nativeX;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPartner_endtime_text() {
            return partner_endtime_text;
        }

        public int getPrivacy_order() {
            return privacy_order;
        }

        public void setPrivacy_order(int privacy_order) {
            this.privacy_order = privacy_order;
        }

        public String getSeller_credit() {
            return seller_credit;
        }

        public int getTeam_level_upable() {
            return team_level_upable;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        public String getWechat_nickname() {
            return wechat_nickname;
        }

        public String getWx_bind() {
            return wx_bind;
        }

        public void setWx_bind(String wx_bind) {
            this.wx_bind = wx_bind;
        }

        public String getWx_must() {
            return wx_must;
        }

        /**
         * This is null when userinfo has no native object, so check getNativeX before reading the
         * upgrade fields.
         */
        public static class Native implements java.io.Serializable {
            private String upgrade_agent;
            private String upgrade_team;

            public String getUpgrade_agent() {
                return upgrade_agent;
            }

            public String getUpgrade_team() {
                return upgrade_team;
            }
        }
    }
}
