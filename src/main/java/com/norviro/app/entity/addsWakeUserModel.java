package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * total is its own field, not computed from rows, so it can differ from rows.size(). It reads 0
 * when absent.
 */
public class addsWakeUserModel extends BaseEntity {
    private List<RowsBean> rows;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * createtime is plain text; nothing here parses it.
     */
    public static class RowsBean {
        private String avatar;
        private String createtime;
        private String level_icon;
        private String levelname;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getLevelname() {
            return levelname;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
