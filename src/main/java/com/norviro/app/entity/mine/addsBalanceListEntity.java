package com.norviro.app.entity.mine;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsBalanceListEntity extends BaseEntity {
    private List<BalanceItemEntity> data;

    public List<BalanceItemEntity> getData() {
        return data;
    }

    /**
     * One balance record; createtime and price are text as delivered.
     */
    public static class BalanceItemEntity {
        private String createtime;
        private String msg;
        private String price;

        public String getCreatetime() {
            return createtime;
        }

        public String getMsg() {
            return msg;
        }

        public String getPrice() {
            return price;
        }
    }
}
