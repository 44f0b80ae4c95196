package com.commonlib.entity;

/**
 * Backend data addsCheckBeianEntity; fields are named as the JSON the server sends.
 */
public class addsCheckBeianEntity extends BaseEntity {
    /**
     * need_beian reads 0 when absent, and tb_nickname is then null.
     */
    private int need_beian;
    private String tb_nickname;

    public int getNeed_beian() {
        return need_beian;
    }

    public String getTb_nickname() {
        return tb_nickname;
    }
}
