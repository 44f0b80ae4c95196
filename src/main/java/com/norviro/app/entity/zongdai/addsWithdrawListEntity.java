package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsWithdrawListEntity extends BaseEntity {
    private List<RecordBean> list;

    public List<RecordBean> getList() {
        return list;
    }

    /**
     * One withdrawal. Both amount and amount_money are kept, and the int status comes with
     * status_text.
     */
    public static class RecordBean {
        private String amount;
        private String amount_money;
        private String createtime;
        private int status;
        private String status_text;

        public String getAmount() {
            return amount;
        }

        public String getAmount_money() {
            return amount_money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }
    }
}
