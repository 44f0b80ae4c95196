package com.commonlib.entity;

public class UserEntity extends BaseEntity {
    private String exist;
    private String invite_require_code;
    private String mobile;
    private String type;
    private UserInfo userinfo;

    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public String getInvite_require_code() {
        return invite_require_code;
    }

    public void setInvite_require_code(String invite_require_code) {
        this.invite_require_code = invite_require_code;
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

    public static class UserInfo {
        private int agent_level;
        private String agent_name;
        private String avatar;
        private String chat_uid;
        private String credit;
        private String custom_credit;
        private String custom_credit_text;
        private String custom_invite_code;
        private String exchange_surplus;
        private String invite_code;
        private String iso;
        private String level_icon;
        private String mobile;
        private String nickname;
        private String partner_endtime_text;
        private int privacy_order;
        private String seller_credit;
        private String token;
        private String user_id;
        private String wechat_id;
        private String wechat_nickname;
        private String wx_bind;
        private String wx_must;

        public int getAgent_level() {
            return agent_level;
        }

        public void setAgent_level(int agent_level) {
            this.agent_level = agent_level;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getChat_uid() {
            return chat_uid;
        }

        public void setChat_uid(String chat_uid) {
            this.chat_uid = chat_uid;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getCustom_credit() {
            return custom_credit;
        }

        public void setCustom_credit(String custom_credit) {
            this.custom_credit = custom_credit;
        }

        public String getCustom_credit_text() {
            return custom_credit_text;
        }

        public void setCustom_credit_text(String custom_credit_text) {
            this.custom_credit_text = custom_credit_text;
        }

        public String getCustom_invite_code() {
            return custom_invite_code;
        }

        public void setCustom_invite_code(String custom_invite_code) {
            this.custom_invite_code = custom_invite_code;
        }

        public String getExchange_surplus() {
            return exchange_surplus;
        }

        public void setExchange_surplus(String exchange_surplus) {
            this.exchange_surplus = exchange_surplus;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getIso() {
            return iso;
        }

        public void setIso(String iso) {
            this.iso = iso;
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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPartner_endtime_text() {
            return partner_endtime_text;
        }

        public void setPartner_endtime_text(String partner_endtime_text) {
            this.partner_endtime_text = partner_endtime_text;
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

        public void setSeller_credit(String seller_credit) {
            this.seller_credit = seller_credit;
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

        public void setWechat_nickname(String wechat_nickname) {
            this.wechat_nickname = wechat_nickname;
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

        public void setWx_must(String wx_must) {
            this.wx_must = wx_must;
        }
    }
}
