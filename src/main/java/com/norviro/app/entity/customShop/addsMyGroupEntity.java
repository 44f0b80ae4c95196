package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsMyGroupEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends BaseEntity {
        private List<addsMyGroupEntity.ListBean.GoodsListBean> goods_list;
        /**
         * Unlike the int counts beside it, this is a boxed Integer and can be null. Unboxing a
         * null throws NullPointerException, so check for null first.
         */
        private Integer group_status;
        /**
         * has_join_num and need_join_num default to 0 when unset, so guard any division or ratio
         * between them.
         */
        private int has_join_num;
        private int need_join_num;
        private String order_id;
        private String shop_name;
        /**
         * time_out is a long; narrowing it to int can overflow.
         */
        private long time_out;
        /**
         * user_list and goods_list are returned as stored and are null until filled.
         */
        private List<addsCSGroupAvatarEntity> user_list;

        public List<addsMyGroupEntity.ListBean.GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public Integer getGroup_status() {
            return group_status;
        }

        public int getHas_join_num() {
            return has_join_num;
        }

        public int getNeed_join_num() {
            return need_join_num;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public long getTime_out() {
            return time_out;
        }

        public List<addsCSGroupAvatarEntity> getUser_list() {
            return user_list;
        }

        public static class GoodsListBean {
            private String goods_name;
            private String goods_picture;
            /**
             * num and both prices are strings. Parse them before arithmetic, and expect
             * NumberFormatException on text that is not numeric.
             */
            private String num;
            private String original_price;
            private String price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_picture() {
                return goods_picture;
            }

            public String getNum() {
                return num;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
