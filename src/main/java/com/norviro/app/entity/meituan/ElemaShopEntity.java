package com.norviro.app.entity.meituan;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Shop list response: list holds the shops and request_id is kept as the server sent it. No field
 * has a setter, so every value is read-only here.
 */
public class ElemaShopEntity extends BaseEntity {
    private List<ElemaShopEntity.ListBean> list;
    private String request_id;

    public List<ElemaShopEntity.ListBean> getList() {
        return list;
    }

    public String getRequest_id() {
        return request_id;
    }

    /**
     * One shop. Distance, volume and tkrates are strings as delivered, so any arithmetic on them
     * needs parsing first.
     */
    public static class ListBean {
        private String distance;
        private String item_url;
        private localizationBean localization_extend;
        private String pict_url;
        private String tkrates;
        private String usable_shop_name;
        private String volume;

        public String getDistance() {
            return distance;
        }

        public String getItem_url() {
            return item_url;
        }

        public localizationBean getLocalization_extend() {
            return localization_extend;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getTkrates() {
            return tkrates;
        }

        public String getUsable_shop_name() {
            return usable_shop_name;
        }

        public String getVolume() {
            return volume;
        }

        /**
         * Delivery details of a shop. delivery_type is an int and reads 0 when unset; the fees and
         * rating stay text.
         */
        public static class localizationBean {
            private String delivery_fee;
            private String delivery_min_price;
            private int delivery_type;
            private tagBean recommend_reasons;
            private tagBean sale_tags;
            private String user_rating;

            public String getDelivery_fee() {
                return delivery_fee;
            }

            public String getDelivery_min_price() {
                return delivery_min_price;
            }

            public int getDelivery_type() {
                return delivery_type;
            }

            public tagBean getRecommend_reasons() {
                return recommend_reasons;
            }

            public tagBean getSale_tags() {
                return sale_tags;
            }

            public String getUser_rating() {
                return user_rating;
            }

            /**
             * Wraps a list of tag texts; strings is null until set.
             */
            public static class tagBean {
                private String[] strings;

                public String[] getStrings() {
                    return strings;
                }
            }
        }
    }
}
