package com.norviro.app.entity.commodity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Holds shop rows under the key list. Every value is kept as text, so counts such as sales_num
 * must be parsed by the caller before any arithmetic.
 */
public class addsPddShopInfoEntity extends BaseEntity {
    private List<addsPddShopInfoEntity.ListBean> list;

    /**
     * Returns the stored list itself, not a copy, and null when nothing was stored.
     */
    public List<addsPddShopInfoEntity.ListBean> getList() {
        return list;
    }

    /**
     * Serializable, and every field is a String, so a row serializes as is. A field of a
     * non-serializable type would break that.
     */
    public static class ListBean implements java.io.Serializable {
        private String category_name;
        private String desc_txt;
        private String lgst_txt;
        private String sales_num;
        private String serv_txt;
        private String shop_logo;
        private String shop_name;
        private String shop_type;

        public String getCategory_name() {
            return category_name;
        }

        public String getDesc_txt() {
            return desc_txt;
        }

        public String getLgst_txt() {
            return lgst_txt;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getServ_txt() {
            return serv_txt;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_type() {
            return shop_type;
        }
    }
}
