package com.norviro.app.entity.material;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsMaterialCollegeArticleListEntity extends BaseEntity {
    private List<CollegeArticleBean> list;

    public List<CollegeArticleBean> getList() {
        return list;
    }

    /**
     * MultiItemEntity lets the BaseRecyclerViewAdapterHelper adapter pick a layout per row from
     * getItemType. Each type value needs a matching layout registered with the adapter.
     */
    public static class CollegeArticleBean implements MultiItemEntity {
        private String createtime_text;
        private String description;
        private String id;
        private String image;
        private int is_topping;
        private String look_num;
        private String title;
        private int type;
        /**
         * Has no setter, and reads false until set.
         */
        private boolean is_auth;

        /** The list row kind: 1 article, 2 video, 3 article without picture. */
        @Override
        public int getItemType() {
            return type;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getIs_topping() {
            return is_topping;
        }

        public String getLook_num() {
            return look_num;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isIs_auth() {
            return is_auth;
        }
    }
}
