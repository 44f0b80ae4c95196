package com.commonlib.entity;

public class CustomOrderNumEntity extends BaseEntity {
    private String order_num0;
    private String order_num1;
    private String order_num2;
    private String order_num3;

    public String getOrder_num0() {
        return order_num0;
    }

    public void setOrder_num0(String order_num0) {
        this.order_num0 = order_num0;
    }

    public String getOrder_num1() {
        return order_num1;
    }

    public void setOrder_num1(String order_num1) {
        this.order_num1 = order_num1;
    }

    public String getOrder_num2() {
        return order_num2;
    }

    public void setOrder_num2(String order_num2) {
        this.order_num2 = order_num2;
    }

    public String getOrder_num3() {
        return order_num3;
    }

    public void setOrder_num3(String order_num3) {
        this.order_num3 = order_num3;
    }
}
