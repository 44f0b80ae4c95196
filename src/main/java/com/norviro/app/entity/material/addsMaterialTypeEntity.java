package com.norviro.app.entity.material;

import com.commonlib.entity.BaseEntity;
import com.norviro.app.entity.addsMaterialTypeInfo2;
import java.util.List;

public class addsMaterialTypeEntity extends BaseEntity {
    /**
     * A field named type that holds a list, and getType returns it as it is.
     */
    private List<addsMaterialTypeEntity.MaterialTypeInfo> type;

    public List<addsMaterialTypeEntity.MaterialTypeInfo> getType() {
        return type;
    }

    /** Serializable: handed to the type fragment in its arguments bundle. */
    public static class MaterialTypeInfo implements java.io.Serializable {
        /**
         * Written along with this object when it is serialized, so the list and its
         * addsMaterialTypeInfo2 elements must be serializable too.
         */
        private List<addsMaterialTypeInfo2> category;
        private int hasgoods;
        private String id;
        private String name;

        public List<addsMaterialTypeInfo2> getCategory() {
            return category;
        }

        public int getHasgoods() {
            return hasgoods;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
