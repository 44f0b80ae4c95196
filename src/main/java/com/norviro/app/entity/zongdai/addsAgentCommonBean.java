package com.norviro.app.entity.zongdai;

/**
 * Title with an amount; the no-arg constructor leaves money at 0.0 and title null.
 */
public class addsAgentCommonBean {
    private double money;
    private String title;

    public addsAgentCommonBean() {
    }

    public addsAgentCommonBean(String title, double money) {
        this.title = title;
        this.money = money;
    }

    public double getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }
}
