package com.norviro.app.entity.comm;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import java.util.List;

/**
 * Colors are kept as the text that was loaded, and nothing here checks their format.
 * partner_extends is null, not empty, when absent.
 */
public class addsBottomNoticeEntity extends BaseEntity {
    private String bgcolor;
    private String color;
    private addsRouteInfoBean extendsX;
    private List<addsBottomNoticeEntity.PartnerExtendsBean> partner_extends;
    private String title;
    private String updatetime;

    public String getBgcolor() {
        return bgcolor;
    }

    public String getColor() {
        return color;
    }

    public addsRouteInfoBean getExtendsX() {
        return extendsX;
    }

    public List<addsBottomNoticeEntity.PartnerExtendsBean> getPartner_extends() {
        return partner_extends;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    /**
     * is_type and status read 0 when absent. end_time is text and is not compared to any clock
     * here.
     */
    public static class PartnerExtendsBean {
        private String content;
        private String end_time;
        private addsRouteInfoBean extendsX;
        private int is_type;
        private int status;

        public String getContent() {
            return content;
        }

        public String getEnd_time() {
            return end_time;
        }

        public addsRouteInfoBean getExtendsX() {
            return extendsX;
        }

        public int getIs_type() {
            return is_type;
        }

        public int getStatus() {
            return status;
        }
    }
}
