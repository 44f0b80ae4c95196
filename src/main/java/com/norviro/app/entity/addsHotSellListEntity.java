package com.norviro.app.entity;

public class addsHotSellListEntity {
    public static class HotSellInfo {
    }
}
