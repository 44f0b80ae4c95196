package com.norviro.app.entity;

public class addsChoicenessCommodityListEntity {
    public static class ChoicenessCommodity {
        /**
         * viewType has no setter, so it stays 0 unless filled by reflection.
         */
        private int viewType;

        public int getViewType() {
            return viewType;
        }
    }
}
