/*
 * Carries five article settings on a BaseEntity: two int codes and three strings. Each has a plain
 * getter and setter, and no code links one field to another.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsArticleCfgEntity extends BaseEntity {
    /**
     * Int fields default to 0, so until setArticle_home_layout_type runs, the layout type reads 0
     * rather than signalling that it was never set.
     */
    private int article_home_layout_type;
    private int article_model_category_type;
    /**
     * The title, share url and auth message start as null, so a read before any setter runs
     * returns null rather than an empty string.
     */
    private String article_model_title;
    private String article_model_share_url;
    private String article_model_auth_msg;

    public void setArticle_home_layout_type(int article_home_layout_type) {
        this.article_home_layout_type = article_home_layout_type;
    }


    public int getArticle_home_layout_type() {
        return article_home_layout_type;
    }

    public int getArticle_model_category_type() {
        return article_model_category_type;
    }

    public void setArticle_model_category_type(int article_model_category_type) {
        this.article_model_category_type = article_model_category_type;
    }

    public String getArticle_model_title() {
        return article_model_title;
    }

    public void setArticle_model_title(String article_model_title) {
        this.article_model_title = article_model_title;
    }

    public String getArticle_model_share_url() {
        return article_model_share_url;
    }

    public void setArticle_model_share_url(String article_model_share_url) {
        this.article_model_share_url = article_model_share_url;
    }

    public String getArticle_model_auth_msg() {
        return article_model_auth_msg;
    }

    public void setArticle_model_auth_msg(String article_model_auth_msg) {
        this.article_model_auth_msg = article_model_auth_msg;
    }
}
