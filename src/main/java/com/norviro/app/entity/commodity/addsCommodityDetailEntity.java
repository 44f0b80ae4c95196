package com.norviro.app.entity.commodity;

import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsGoodsHistoryEntity;
import com.commonlib.entity.addsVideoInfoBean;
import com.norviro.app.entity.goodsList.addsRankGoodsDetailEntity;

import java.util.List;

/**
 * Backend data of commodityDetail: the goods info, and what only the goods detail shows: its
 * pictures (and video, when it has one), the detail pictures, the shop's logo, link and scores,
 * and presale, ranking and price history when the goods have them (null otherwise).
 */
public class addsCommodityDetailEntity extends addsCommodityInfoBean {
    /**
     * images and detail_images are handed out as the same list objects held here, so changing a
     * returned list changes this entity.
     */
    private List<String> images;
    private addsVideoInfoBean video_info;
    private List<String> detail_images;
    private String shop_logo;
    private String shop_url;
    /**
     * The three scores are text: parse them before comparing or averaging, and expect null when
     * absent.
     */
    private String dsr_score;
    private String service_score;
    private String ship_score;
    private addsPresellInfoEntity presale_info;
    private addsRankGoodsDetailEntity rank_info;
    private addsGoodsHistoryEntity price_history;

    public List<String> getImages() {
        return images;
    }

    public addsVideoInfoBean getVideo_info() {
        return video_info;
    }

    public List<String> getDetail_images() {
        return detail_images;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_url() {
        return shop_url;
    }

    public String getDsr_score() {
        return dsr_score;
    }

    public String getService_score() {
        return service_score;
    }

    public String getShip_score() {
        return ship_score;
    }

    public addsPresellInfoEntity getPresale_info() {
        return presale_info;
    }

    public addsRankGoodsDetailEntity getRank_info() {
        return rank_info;
    }

    public addsGoodsHistoryEntity getPrice_history() {
        return price_history;
    }
}
