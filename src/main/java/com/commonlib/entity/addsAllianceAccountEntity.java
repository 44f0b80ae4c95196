package com.commonlib.entity;

import java.util.List;

public class addsAllianceAccountEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String default_pid;
        private String id;
        private int jd_ext_time;
        private String name;
        private String pid_android;
        private String pid_relation;
        private String syn_start_text;
        private String union_id;
        private String union_key;

        public String getDefault_pid() {
            return default_pid;
        }

        public void setDefault_pid(String default_pid) {
            this.default_pid = default_pid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getJd_ext_time() {
            return jd_ext_time;
        }

        public void setJd_ext_time(int jd_ext_time) {
            this.jd_ext_time = jd_ext_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPid_android() {
            return pid_android;
        }

        public void setPid_android(String pid_android) {
            this.pid_android = pid_android;
        }

        public String getPid_relation() {
            return pid_relation;
        }

        public void setPid_relation(String pid_relation) {
            this.pid_relation = pid_relation;
        }

        public String getSyn_start_text() {
            return syn_start_text;
        }

        public void setSyn_start_text(String syn_start_text) {
            this.syn_start_text = syn_start_text;
        }

        public String getUnion_id() {
            return union_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }

        public String getUnion_key() {
            return union_key;
        }

        public void setUnion_key(String union_key) {
            this.union_key = union_key;
        }
    }
}
