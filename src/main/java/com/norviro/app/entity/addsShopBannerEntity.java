package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsShopBannerEntity extends BaseEntity {
    private List<addsShopBannerEntity.ListBean> list;

    public List<addsShopBannerEntity.ListBean> getList() {
        return list;
    }

    /**
     * The int ids and type read 0 when absent, and is_auth reads false. The getter is named
     * isIs_auth to follow the boolean getter pattern for a field called is_auth.
     */
    public static class ListBean {
        private int article_id;
        private int category_id;
        private String image;
        private int type;
        private boolean is_auth;

        public int getArticle_id() {
            return article_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public boolean isIs_auth() {
            return is_auth;
        }
    }
}
