package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsNewRefundReasonEntity extends BaseEntity {
    private List<addsNewRefundReasonEntity.ListBean> list;

    public List<addsNewRefundReasonEntity.ListBean> getList() {
        return list;
    }

    /**
     * needVoucher defaults to false when unset, so a false value may also mean the flag was
     * missing.
     */
    public static class ListBean {
        private String id;
        private String name;
        private boolean needVoucher;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isNeedVoucher() {
            return needVoucher;
        }
    }
}
