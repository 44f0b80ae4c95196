package com.norviro.app.entity.zongdai;

public class addsAgentDataOrderCommissionBean {
    private double rate;
    private int status;
    private String title;
    private String value;

    /**
     * Arguments come as title, value, rate, status, which is not the field order. Nothing changes
     * after construction.
     */
    public addsAgentDataOrderCommissionBean(String title, String value, double rate, int status) {
        this.title = title;
        this.value = value;
        this.rate = rate;
        this.status = status;
    }

    public double getRate() {
        return rate;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
