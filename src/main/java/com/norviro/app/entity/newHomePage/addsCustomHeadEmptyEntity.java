package com.norviro.app.entity.newHomePage;

public class addsCustomHeadEmptyEntity {
    private int height;

    public int getHeight() {
        return height;
    }
}
