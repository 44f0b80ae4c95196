package com.norviro.app.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;
import java.util.List;

public class addsBandGoodsEntity extends BaseEntity {
    private List<CateListBean> cate_list;
    private List<ListBean> list;

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Parcelable, so the write order and the read order form one contract.
     */
    public static class CateListBean implements Parcelable {
        private String id;
        private String name;

        public static final Creator<CateListBean> CREATOR = new Creator<CateListBean>() {
            @Override
            public CateListBean createFromParcel(Parcel in) {
                // Reads must follow the order writeToParcel uses: id, then name. Reordering either
                // side swaps the two values.
                CateListBean bean = new CateListBean();
                bean.id = in.readString();
                bean.name = in.readString();
                return bean;
            }

            @Override
            public CateListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new CateListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because nothing written here is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this order matched with createFromParcel, and add any new field to both sides
            // at the same position.
            dest.writeString(id);
            dest.writeString(name);
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Not Parcelable, unlike CateListBean. item is null until filled.
     */
    public static class ListBean {
        private String brand_logo;
        private String brandcat;
        private String fq_brand_name;
        private String id;
        private String introduce;
        private List<addsBandGoodsEntity.ListBean.ItemBean> item;

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getBrandcat() {
            return brandcat;
        }

        public String getFq_brand_name() {
            return fq_brand_name;
        }

        public String getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public List<addsBandGoodsEntity.ListBean.ItemBean> getItem() {
            return item;
        }

        public static class ItemBean {
            private String activity_id;
            private String biz_scene_id;
            /**
             * The coupon times and couponmoney are strings, so parse them before comparing or
             * doing arithmetic.
             */
            private String couponendtime;
            private String couponmoney;
            private String couponstarttime;
            private String couponurl;
            private String fan_price;
            /**
             * is_lijin and is_pg are int flags that default to 0 when unset.
             */
            private int is_lijin;
            private int is_pg;
            private String itemdesc;
            private String itemendprice;
            private String itemid;
            private String itempic;
            /**
             * Unlike the string prices around it, itemprice is an int, so it holds whole numbers
             * only.
             */
            private int itemprice;
            private String itemsale;
            private String itemshorttitle;
            private String itemtitle;
            private String shopid;
            private String shopname;
            private String shoptype;
            private String subsidy_amount;
            private String subsidy_price;
            /**
             * upgrade_earn_msg may be null.
             */
            private addsUpgradeEarnMsgBean upgrade_earn_msg;

            public String getActivity_id() {
                return activity_id;
            }

            public String getBiz_scene_id() {
                return biz_scene_id;
            }

            public String getCouponendtime() {
                return couponendtime;
            }

            public String getCouponmoney() {
                return couponmoney;
            }

            public String getCouponstarttime() {
                return couponstarttime;
            }

            public String getCouponurl() {
                return couponurl;
            }

            public String getFan_price() {
                return fan_price;
            }

            public int getIs_lijin() {
                return is_lijin;
            }

            public int getIs_pg() {
                return is_pg;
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

            public int getItemprice() {
                return itemprice;
            }

            public String getItemsale() {
                return itemsale;
            }

            public String getItemshorttitle() {
                return itemshorttitle;
            }

            public String getItemtitle() {
                return itemtitle;
            }

            public String getShopid() {
                return shopid;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShoptype() {
                return shoptype;
            }

            public String getSubsidy_amount() {
                return subsidy_amount;
            }

            public String getSubsidy_price() {
                return subsidy_price;
            }

            public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
                return upgrade_earn_msg;
            }
        }
    }
}
