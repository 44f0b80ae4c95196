package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

/** The user's withdraw (Alipay) account as the backend holds it: account, real name and id card. */
public class addsBindZFBEntity extends BaseEntity {
    private String account;
    private String name;
    private String id_card;

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getId_card() {
        return id_card;
    }
}
