package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsRankingEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One ranking row. count and price stay strings, and rank follows list order.
     */
    public static class ListBean {
        private String avatar;
        private String count;
        private String nickname;
        private String price;

        public String getAvatar() {
            return avatar;
        }

        public String getCount() {
            return count;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPrice() {
            return price;
        }
    }
}
