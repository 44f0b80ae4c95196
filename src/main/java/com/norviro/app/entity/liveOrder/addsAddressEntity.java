package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsAddressEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int level;
        private String name;

        /**
         * Needed because the String constructor below removes Java's implicit no-argument
         * constructor.
         */
        public ListBean() {
        }

        /**
         * Sets only the name, so id and level stay 0.
         */
        public ListBean(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }
    }
}
