package com.norviro.app.entity.mine;

import com.commonlib.entity.BaseEntity;

import java.util.List;

/**
 * 邀请海报: the picture urls of the user's invite posters.
 */
public class addsInvitePosterEntity extends BaseEntity {
    /**
     * Null when the response carries no list.
     */
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
