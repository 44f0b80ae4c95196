package com.norviro.app.entity;

public class addsCustomModuleAdEntity {
    private int gridSize;
    private int view_type;

    public int getGridSize() {
        return gridSize;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }
}
