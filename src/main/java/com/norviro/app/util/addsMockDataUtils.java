/*
 * Builds placeholder lists: plain Object items, nested lists of them, or numbered title strings.
 * The overloads without a count use 10, and the title overloads without a prefix use "title-".
 * Every overload ends in mockObjects(int) or mockTitles(int, String), except mockRandomObjects,
 * which picks its own count.
 */
package com.norviro.app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class addsMockDataUtils {

    public static List<List<Object>> mockNestedObjects(int parentCount, int childCount) {
        List<List<Object>> list = new ArrayList<>();
        for (int index = 0; index < parentCount; index++) {
            list.add(mockObjects(childCount));
        }
        return list;
    }

    public static List<Object> mockObjects() {
        return mockObjects(10);
    }

    public static List<Object> mockObjects(int count) {
        List<Object> list = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            list.add(new Object());
        }
        return list;
    }

    public static List<String> mockTitles() {
        return mockTitles(10);
    }

    public static List<String> mockTitles(int count) {
        return mockTitles(count, "title-");
    }

    public static List<String> mockTitles(String titleFormat) {
        return mockTitles(10, titleFormat);
    }

    public static List<String> mockTitles(int count, String titleFormat) {
        List<String> list = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            // The index is appended directly to the prefix, so mockTitles(3, "title-") gives
            // title-0, title-1, title-2.
            list.add(titleFormat + index);
        }
        return list;
    }

    public static List<Object> mockRandomObjects(int max) {
        // nextInt(max) returns 0 to max-1, so the list can be empty and never has max items; a max
        // of 0 or less makes Random throw IllegalArgumentException.
        int count = new Random().nextInt(max);
        List<Object> list = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            list.add(new Object());
        }
        return list;
    }
}
