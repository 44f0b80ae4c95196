package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsMovieListEntity extends BaseEntity {
    /**
     * The list is null when unset.
     */
    private List<MovieInfoBean> list;

    public List<MovieInfoBean> getList() {
        return list;
    }

    public static class MovieInfoBean {
        private String grade;
        /**
         * is_publish is an int flag, not a boolean. grade and publish_date are kept as raw
         * strings.
         */
        private int is_publish;
        private String name;
        private String pic;
        private String publish_date;

        public String getGrade() {
            return grade;
        }

        public int getIs_publish() {
            return is_publish;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPublish_date() {
            return publish_date;
        }
    }
}
