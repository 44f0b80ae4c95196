package com.norviro.app.entity.mine;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import java.util.List;

public class addsMyMsgListEntity extends BaseEntity {
    private List<MyMsgEntiry> data;

    public List<MyMsgEntiry> getData() {
        return data;
    }

    /**
     * One message. create_time_text is already text, not a timestamp.
     */
    public static class MyMsgEntiry {
        private String content;
        private String create_time_text;
        /**
         * The X suffix is needed because extends and native are Java keywords.
         */
        private addsMyMsgListEntity.MyMsgEntiry.ExtendsBean extendsX;
        private String name;

        public String getContent() {
            return content;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public addsMyMsgListEntity.MyMsgEntiry.ExtendsBean getExtendsX() {
            return extendsX;
        }

        public String getName() {
            return name;
        }

        public static class ExtendsBean {
            private addsRouteInfoBean nativeX;

            public addsRouteInfoBean getNativeX() {
                return nativeX;
            }
        }
    }
}
