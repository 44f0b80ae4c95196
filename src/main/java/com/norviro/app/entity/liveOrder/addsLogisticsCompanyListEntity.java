package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsLogisticsCompanyListEntity extends BaseEntity {
    private List<addsLogisticsCompanyListEntity.CompanyInfo> list;

    public List<addsLogisticsCompanyListEntity.CompanyInfo> getList() {
        return list;
    }

    public static class CompanyInfo {
        private String companyName;
        /**
         * The company number is a String, so leading zeros or letters are kept as given.
         */
        private String companyNo;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyNo() {
            return companyNo;
        }
    }
}
