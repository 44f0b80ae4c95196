package com.norviro.app.entity.customShop;

import com.commonlib.entity.addsSkuInfosBean;
import java.util.List;

/**
 * Not a BaseEntity. spec reuses addsSkuInfosBean from the shared library, so changes there reach
 * this bean.
 */
public class addsActivityBean {
    private String activity_goods_id;
    private String activity_id;
    private String commission;
    private String price;
    private String score_predict;
    private List<addsSkuInfosBean> spec;
    /**
     * start and type read 0 when absent.
     */
    private int start;
    private int type;

    public String getActivity_goods_id() {
        return activity_goods_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getCommission() {
        return commission;
    }

    public String getPrice() {
        return price;
    }

    public String getScore_predict() {
        return score_predict;
    }

    public List<addsSkuInfosBean> getSpec() {
        return spec;
    }

    public int getStart() {
        return start;
    }

    public int getType() {
        return type;
    }
}
