package com.norviro.app.entity.meituan;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Two-level category tree: each top entry has its own material_id and name plus child_list.
 */
public class ElemaTypeEntity extends BaseEntity {
    private List<ElemaTypeEntity.TypeListBean> list;

    public List<ElemaTypeEntity.TypeListBean> getList() {
        return list;
    }

    public static class TypeListBean {
        private List<TypeBean> child_list;
        private String material_id;
        private String name;

        public List<TypeBean> getChild_list() {
            return child_list;
        }

        public String getMaterial_id() {
            return material_id;
        }

        public String getName() {
            return name;
        }

        /**
         * Leaf category with no children of its own.
         */
        public static class TypeBean {
            private String material_id;
            private String name;

            public String getMaterial_id() {
                return material_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
