package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * filters and values are separate lists that nothing here pairs. Either is null when absent.
 */
public class addsWakeFilterModel extends BaseEntity {
    private List<addsWakeFilterModel.FiltersBean> filters;
    private List<addsWakeFilterModel.ValuesBean> values;

    public List<addsWakeFilterModel.FiltersBean> getFilters() {
        return filters;
    }

    public List<addsWakeFilterModel.ValuesBean> getValues() {
        return values;
    }

    public static class FiltersBean {
        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * value reads 0 when absent, so a real 0 and a missing one look alike.
     */
    public static class ValuesBean {
        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }
}
