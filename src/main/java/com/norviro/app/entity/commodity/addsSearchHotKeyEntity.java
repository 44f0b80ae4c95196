package com.norviro.app.entity.commodity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsSearchHotKeyEntity extends BaseEntity {
    /**
     * Kept under data rather than list. getData returns this list itself, or null.
     */
    private List<addsSearchHotKeyEntity.KeyInfo> data;

    public List<addsSearchHotKeyEntity.KeyInfo> getData() {
        return data;
    }

    /**
     * keyword is null when an entry lacks it.
     */
    public static class KeyInfo {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
