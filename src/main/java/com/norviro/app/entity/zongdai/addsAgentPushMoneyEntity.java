package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsAgentPushMoneyEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One push-money record with an int status and its text; user is null until set.
     */
    public static class ListBean {
        private String price;
        private String rebate_type_text;
        private int status;
        private String status_text;
        private addsAgentPushMoneyEntity.ListBean.UserBean user;

        public String getPrice() {
            return price;
        }

        public String getRebate_type_text() {
            return rebate_type_text;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public addsAgentPushMoneyEntity.ListBean.UserBean getUser() {
            return user;
        }

        /**
         * Holds only the nickname.
         */
        public static class UserBean {
            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }
    }
}
