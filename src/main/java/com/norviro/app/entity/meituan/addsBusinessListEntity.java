package com.norviro.app.entity.meituan;

import com.commonlib.entity.BaseEntity;
import java.util.List;
import java.util.Map;

/**
 * Districts, and per String key in district_to_region_maps a list of regions. DistrictInfosBean
 * serves both levels.
 */
public class addsBusinessListEntity extends BaseEntity {
    private List<DistrictInfosBean> district_infos;
    private Map<String,List<DistrictInfosBean>> district_to_region_maps;

    public List<DistrictInfosBean> getDistrict_infos() {
        return district_infos;
    }

    public Map<String,List<DistrictInfosBean>> getDistrict_to_region_maps() {
        return district_to_region_maps;
    }

    public static class DistrictInfosBean {
        private String id;
        private String name;

        public DistrictInfosBean() {
        }

        /**
         * Builds an entry from id and name without a response.
         */
        public DistrictInfosBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
