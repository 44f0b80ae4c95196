/*
 * Adds to BaseEntity a single article_list, a List of
 * addsMaterialCollegeArticleListEntity.CollegeArticleBean borrowed from that class. The list is
 * null until set, and the getter returns the stored reference.
 */
package com.norviro.app.entity.material;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsMaterialCollegeHomeArticleListEntity extends BaseEntity {
    private List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> article_list;

    public List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> article_list) {
        this.article_list = article_list;
    }
}
