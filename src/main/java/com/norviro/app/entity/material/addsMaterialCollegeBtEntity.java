package com.norviro.app.entity.material;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsMaterialCollegeBtEntity extends BaseEntity {
    private List<addsMaterialCollegeBtEntity.CollegeBtBean> list;

    public List<addsMaterialCollegeBtEntity.CollegeBtBean> getList() {
        return list;
    }

    public static class CollegeBtBean {
        private String id;
        private String image;
        private String pid;
        private String title;
        /**
         * Local selection state with a setter. It reads false until set.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getPid() {
            return pid;
        }

        public String getTitle() {
            return title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * id and title can be replaced, while image and pid cannot.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
