package com.norviro.app.entity;

public class addsChoicenessCommodityListEntity {
    public static class ChoicenessCommodity {
        private String viewType;

        public String getViewType() {
            return viewType;
        }
    }
}
