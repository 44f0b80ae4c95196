package com.commonlib.entity;

/**
 * Backend data CustomOrderNumEntity; fields are named as the JSON the server sends.
 */
public class CustomOrderNumEntity extends BaseEntity {
    /**
     * Counts come as text and are null when omitted, so parse them before any arithmetic.
     */
    private String order_num0;
    private String order_num1;
    private String order_num2;
    private String order_num3;

    public String getOrder_num0() {
        return order_num0;
    }

    public String getOrder_num1() {
        return order_num1;
    }

    public String getOrder_num2() {
        return order_num2;
    }

    public String getOrder_num3() {
        return order_num3;
    }
}
