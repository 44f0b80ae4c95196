package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsSmsTemplateModel extends BaseEntity {
    private List<addsSmsTemplateModel.RowsBean> rows;

    public List<addsSmsTemplateModel.RowsBean> getRows() {
        return rows;
    }

    /**
     * One template row. tpl_id identifies it, and both it and the content stay null when absent.
     */
    public static class RowsBean {
        private String tpl_id;
        private String content;

        public String getTpl_id() {
            return tpl_id;
        }

        /** The message text of the template. */
        public String getContent() {
            return content;
        }
    }
}
