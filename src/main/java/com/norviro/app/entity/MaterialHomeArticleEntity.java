package com.norviro.app.entity;

import com.norviro.app.entity.material.addsMaterialCollegeArticleListEntity;
import java.util.List;

/**
 * Unlike the response entities, this class does not extend BaseEntity and is assembled through its
 * setters. Only id, title and list can be read back.
 */
public class MaterialHomeArticleEntity {
    private String id;
    private List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> list;
    private String title;
    private String image;
    private String pid;

    public String getId() {
        return id;
    }

    /**
     * getList returns the stored list itself, so changes a caller makes show up here.
     */
    public List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setList(List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> list) {
        this.list = list;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
