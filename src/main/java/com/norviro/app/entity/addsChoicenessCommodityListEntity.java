package com.norviro.app.entity;

public class addsChoicenessCommodityListEntity {
    public static class ChoicenessCommodity {
    }
}
