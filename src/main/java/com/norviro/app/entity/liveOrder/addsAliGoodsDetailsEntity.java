package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsSkuInfosBean;
import com.norviro.app.entity.customShop.addsActivityBean;
import java.util.ArrayList;
import java.util.List;

public class addsAliGoodsDetailsEntity extends BaseEntity {
    private addsActivityBean activity;
    /**
     * allow_buy, boutique_is_show, shelf and status are ints and read 0 when unset.
     */
    private int allow_buy;
    private String amountOnSale;
    private int boutique_is_show;
    private String commission;
    private String content;
    private List<String> descriptionArray;
    private String earn;
    private String goods_img;
    private String goods_rebate;
    /**
     * Declared as ArrayList rather than List like the other lists, so getImages returns the
     * concrete type. Changing this declaration changes that return type.
     */
    private ArrayList<String> images;
    private String introduction;
    private List<String> offerTags;
    /**
     * Prices, amounts, commission and score values are all Strings. Parse them before arithmetic
     * and expect null when absent.
     */
    private String referencePrice;
    private String salePrice;
    private String score;
    private String score_money;
    private String score_predict;
    private int shelf;
    private String shop_chat_url;
    private String shop_id;
    private String shop_logo;
    private String shop_name;
    private List<addsSkuInfosBean> skuInfos;
    private String soldOut;
    private int status;
    private String subject;
    private String unit;

    /**
     * Every list getter here returns the stored list itself, not a copy.
     */
    public addsActivityBean getActivity() {
        return activity;
    }

    public int getAllow_buy() {
        return allow_buy;
    }

    public String getAmountOnSale() {
        return amountOnSale;
    }

    public int getBoutique_is_show() {
        return boutique_is_show;
    }

    public String getCommission() {
        return commission;
    }

    public String getContent() {
        return content;
    }

    public List<String> getDescriptionArray() {
        return descriptionArray;
    }

    public String getEarn() {
        return earn;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_rebate() {
        return goods_rebate;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getOfferTags() {
        return offerTags;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    public String getScore_predict() {
        return score_predict;
    }

    public int getShelf() {
        return shelf;
    }

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public List<addsSkuInfosBean> getSkuInfos() {
        return skuInfos;
    }

    public String getSoldOut() {
        return soldOut;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getUnit() {
        return unit;
    }
}
