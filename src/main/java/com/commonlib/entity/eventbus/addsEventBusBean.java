package com.commonlib.entity.eventbus;

/**
 * Event posted on the bus: a type string naming what happened, and an optional value.
 */
public class addsEventBusBean {
    private String type;
    private Object bean;

    /**
     * This form leaves the value null, so receivers must check getBean before casting it.
     */
    public addsEventBusBean(String type) {
        this.type = type;
    }

    public addsEventBusBean(String type, Object bean) {
        this.type = type;
        this.bean = bean;
    }

    public String getType() {
        return type;
    }

    public Object getBean() {
        return bean;
    }
}
