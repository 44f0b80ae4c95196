package com.commonlib.entity;

import java.util.List;

/**
 * Backend data addsAllianceAccountEntity; fields are named as the JSON the server sends.
 */
public class addsAllianceAccountEntity extends BaseEntity {
    /**
     * This list is null when the response has no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements java.io.Serializable {
        /**
         * Only id, name, default_pid, pid_android, pid_relation, union_id and union_key can be
         * changed after parsing. The rest have getters only.
         */
        private String default_pid;
        private String id;
        /**
         * isdefault is an int flag as sent, and 0 when absent.
         */
        private int isdefault;
        private String jd_ext_time;
        private String name;
        private String pdd_expires_in;
        private String pdd_owner_id;
        private String pid_android;
        private String pid_relation;
        private String syn_start_text;
        private String taobao_ext_time_new_text;
        private String union_id;
        private String union_key;

        public String getDefault_pid() {
            return default_pid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public String getJd_ext_time() {
            return jd_ext_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPdd_expires_in() {
            return pdd_expires_in;
        }

        public String getPdd_owner_id() {
            return pdd_owner_id;
        }

        public String getPid_android() {
            return pid_android;
        }

        public String getPid_relation() {
            return pid_relation;
        }

        public String getSyn_start_text() {
            return syn_start_text;
        }

        public String getTaobao_ext_time_new_text() {
            return taobao_ext_time_new_text;
        }

        public String getUnion_id() {
            return union_id;
        }

        public String getUnion_key() {
            return union_key;
        }

        public void setDefault_pid(String default_pid) {
            this.default_pid = default_pid;
        }

        public void setPid_android(String pid_android) {
            this.pid_android = pid_android;
        }

        public void setPid_relation(String pid_relation) {
            this.pid_relation = pid_relation;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }

        public void setUnion_key(String union_key) {
            this.union_key = union_key;
        }

        /** A separate copy of bean (the edit dialog changes the copy, not the listed item). */
        public static ListBean copyBean(ListBean bean) {
            // The JSON round trip copies every non-transient field into new objects, so edits to
            // the result never reach the listed bean. A null bean becomes the JSON "null" and so
            // comes back as null.
            com.google.gson.Gson gson = new com.google.gson.Gson();
            return gson.fromJson(gson.toJson(bean), ListBean.class);
        }
    }
}
