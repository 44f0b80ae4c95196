package com.norviro.app.entity.material;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsMaterialGoodListEntity extends BaseEntity {
    private List<addsMaterialGoodListEntity.MaterialGoodInfo> dataList;

    public List<addsMaterialGoodListEntity.MaterialGoodInfo> getDataList() {
        return dataList;
    }

    public static class MaterialGoodInfo {
        private String activity_start_time_new;
        private String copy_text;
        /**
         * The getter returns the stored list of CommodityInfo, not a copy.
         */
        private List<addsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> item_data;
        private int item_type;
        private String name;
        private int send_status;
        private String subject_id;
        /**
         * is_add and send_status have setters, so they can be changed locally after loading. The
         * other fields cannot.
         */
        private boolean is_add;

        public String getActivity_start_time_new() {
            return activity_start_time_new;
        }

        public String getCopy_text() {
            return copy_text;
        }

        public List<addsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> getItem_data() {
            return item_data;
        }

        public int getItem_type() {
            return item_type;
        }

        public String getName() {
            return name;
        }

        public int getSend_status() {
            return send_status;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }

        public static class CommodityInfo {
            private String activityid;
            private String itemdesc;
            /**
             * The end price is text, so parse it before arithmetic.
             */
            private String itemendprice;
            private String itemid;
            private String itempic;
            private String shoptype;

            public String getActivityid() {
                return activityid;
            }

            public String getItemdesc() {
                return itemdesc;
            }

            public String getItemendprice() {
                return itemendprice;
            }

            public String getItemid() {
                return itemid;
            }

            public String getItempic() {
                return itempic;
            }

            public String getShoptype() {
                return shoptype;
            }
        }
    }
}
