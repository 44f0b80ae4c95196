package com.commonlib.util;

/** Keys shared with the mini-app host. */
public class UniAppUtil {

    /** Cache key of the page name the mini app opens with. */
    public static final String KEY_PAGE_NAME = "uni_app_page_name";
}
