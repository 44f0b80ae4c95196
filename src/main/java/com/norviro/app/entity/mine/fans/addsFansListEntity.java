/*
 * Wraps a list of fan items. Gson fills fansItemList from the JSON key "data", so the list is null
 * when that key is absent and empty when the array is empty.
 */
package com.norviro.app.entity.mine.fans;

import com.commonlib.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class addsFansListEntity extends BaseEntity {

    @SerializedName("data")
    List<addsFansItem> fansItemList;

    public List<addsFansItem> getFansItemList() {
        return fansItemList;
    }

    public void setFansItemList(List<addsFansItem> fansItemList) {
        this.fansItemList = fansItemList;
    }
}
