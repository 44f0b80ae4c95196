package com.commonlib.entity;

/**
 * Backend data addsZDDataFilterBean; fields are named as the JSON the server sends.
 */
public class addsZDDataFilterBean implements java.io.Serializable {
    private String content;
    private int id;

    /**
     * Gson uses this no-arg form. The two-argument form builds an entry in code.
     */
    public addsZDDataFilterBean() {
    }

    public addsZDDataFilterBean(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
