package com.norviro.app.entity;

import com.commonlib.entity.addsBaseModuleEntity;

public class addsCustomModuleAdEntity extends addsBaseModuleEntity {
    private int gridSize;

    public addsCustomModuleAdEntity(int viewType, int gridSize) {
        // The view type goes to the base class. gridSize is fixed here because it has no setter.
        setView_type(viewType);
        this.gridSize = gridSize;
    }

    public int getGridSize() {
        return gridSize;
    }
}
