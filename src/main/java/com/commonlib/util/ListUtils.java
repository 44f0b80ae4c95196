package com.commonlib.util;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public class ListUtils {

    /** list cut into consecutive pages of size items (the last one may be shorter); empty for null. */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> pages = new ArrayList<>();
        // A size of 0 or less returns empty, because otherwise i += size would never advance.
        if (list == null || size <= 0) {
            return pages;
        }
        for (int i = 0; i < list.size(); i += size) {
            // Each page is copied, so pages stay valid when the list changes; 5 items with size 2
            // give pages of 2, 2 and 1.
            pages.add(new ArrayList<>(list.subList(i, Math.min(list.size(), i + size))));
        }
        return pages;
    }
}
