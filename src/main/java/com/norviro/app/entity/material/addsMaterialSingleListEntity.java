package com.norviro.app.entity.material;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsMaterialSingleListEntity extends BaseEntity {
    private List<addsMaterialSingleListEntity.MaterialInfo> dataList;

    public List<addsMaterialSingleListEntity.MaterialInfo> getDataList() {
        return dataList;
    }

    public static class MaterialInfo {
        private String comment;
        private String content;
        private String createtime_new;
        private MaterialGoodsEntity goodsinfo;
        private String id;
        private List<String> images;
        private int mode;
        private int send_status;
        private String share_type_id;
        /**
         * sharetype and goodsinfo are null when not set, so check sharetype before reading
         * hasgoods.
         */
        private SharetypeBean sharetype;
        private int type;
        private String video;
        private String video_image;
        /**
         * Unlike is_add in addsMaterialGoodListEntity, this one has no setter.
         */
        private boolean is_add;

        public String getComment() {
            return comment;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime_new() {
            return createtime_new;
        }

        public MaterialGoodsEntity getGoodsinfo() {
            return goodsinfo;
        }

        public String getId() {
            return id;
        }

        public List<String> getImages() {
            return images;
        }

        public int getMode() {
            return mode;
        }

        public int getSend_status() {
            return send_status;
        }

        public String getShare_type_id() {
            return share_type_id;
        }

        public SharetypeBean getSharetype() {
            return sharetype;
        }

        public int getType() {
            return type;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_image() {
            return video_image;
        }

        public boolean isIs_add() {
            return is_add;
        }

        /**
         * This is the only setter in the bean.
         */
        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }

        public static class SharetypeBean {
            private int hasgoods;

            /**
             * Reads 0 when unset.
             */
            public int getHasgoods() {
                return hasgoods;
            }
        }
    }
}
