package com.commonlib.widget.directoryListView.bean;

import java.util.List;

/**
 * A parent category of the directory list, with its child categories.
 */
public class SortBean {
    public String id;
    public String name;
    /**
     * Child categories shown under this parent's header row.
     */
    public List<ListBean> list;

    /** A child category. */
    public static class ListBean {
        public String id;
        public String name;
        public String imageUrl;
    }
}
