package com.norviro.app.entity.zongdai;

public class addsAgentPlatformTypeEntity {
    public static class DataBean {
        private String goods_id;
        private String id;
        private String name;
        private String seller_id;

        public String getGoods_id() {
            return goods_id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSeller_id() {
            return seller_id;
        }
    }
}
