package com.norviro.app.entity.mine;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsPersonEarningsEntity extends BaseEntity {
    /**
     * Despite its name, list holds a single EarningsInfo; the entries sit in its commission.
     */
    private addsPersonEarningsEntity.EarningsInfo list;

    public addsPersonEarningsEntity.EarningsInfo getList() {
        return list;
    }

    public static class CommissionInfo {
        private String money;
        private String name;
        private String type;

        public CommissionInfo() {
        }

        /**
         * Builds an entry from name and money; type stays null.
         */
        public CommissionInfo(String name, String money) {
            this.name = name;
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    public static class EarningsInfo {
        private List<addsPersonEarningsEntity.CommissionInfo> commission;

        public List<addsPersonEarningsEntity.CommissionInfo> getCommission() {
            return commission;
        }
    }
}
