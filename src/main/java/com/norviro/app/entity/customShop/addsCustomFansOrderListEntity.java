package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsCustomFansOrderListEntity extends BaseEntity {
    private List<addsCustomFansOrderListEntity.FansOrderInfoBean> list;

    public List<addsCustomFansOrderListEntity.FansOrderInfoBean> getList() {
        return list;
    }

    /**
     * One fan's order. status is an int and reads 0 when absent, while the amounts and time are
     * text.
     */
    public static class FansOrderInfoBean {
        private String avatar;
        /**
         * Full name is addsCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean. It is not
         * the GoodsListBean of addsCustomOrderInfoEntity.
         */
        private List<addsCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> goods_list;
        private String nickname;
        private String order_money;
        private String order_no;
        private String price;
        private String rebate_type;
        private int status;
        private String time;

        public String getAvatar() {
            return avatar;
        }

        public List<addsCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPrice() {
            return price;
        }

        public String getRebate_type() {
            return rebate_type;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        /**
         * num and price are text here, unlike CustomGoodsBean, where num is an int.
         */
        public static class GoodsListBean {
            private String img;
            private String name;
            private String num;
            private String price;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
