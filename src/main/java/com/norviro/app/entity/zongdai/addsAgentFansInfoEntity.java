/*
 * Holds one fan's details as a flat set of fields with get/set pairs and no other logic, and it is
 * not Parcelable. Many fields share names with addsAgentFansEntity.ListBean, but ceng is a String
 * here and an int there. This class also lacks fields such as pid1, credit, type and level_icon.
 * Values therefore cannot be moved between the two classes by plain assignment.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

public class addsAgentFansInfoEntity extends BaseEntity {
    private String id;
    /**
     * Because ceng is a String here, a caller comparing it with the int ceng of a list row must
     * parse it first, for example "2" to 2. It must also handle null when ceng was never set.
     */
    private String ceng;
    private String nickname;
    private String invite_code;
    private String createtime;
    private String level_id;
    private String avatar;
    /**
     * order_num, agent_level and num are ints that read as 0 when never set, so 0 cannot tell an
     * absent value apart from a real zero.
     */
    private int order_num;
    private int agent_level;
    private String team_level_id;
    /**
     * Both privacy_ fields sit beside the plain wechat_id and mobile fields. The class stores all
     * four independently and derives none from another.
     */
    private String privacy_wechat_id;
    private String privacy_mobile;
    private String wechat_id;
    private String mobile;
    private int num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCeng() {
        return ceng;
    }

    public void setCeng(String ceng) {
        this.ceng = ceng;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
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
}
