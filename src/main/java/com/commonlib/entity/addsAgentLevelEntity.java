package com.commonlib.entity;

import java.util.List;

/**
 * Backend data addsAgentLevelEntity; fields are named as the JSON the server sends.
 */
public class addsAgentLevelEntity extends BaseEntity {
    /**
     * Both lists use LevelListBean. An absent key leaves its list null.
     */
    private List<addsAgentLevelEntity.LevelListBean> agent_level_list;
    private List<addsAgentLevelEntity.LevelListBean> team_level_list;

    public List<addsAgentLevelEntity.LevelListBean> getAgent_level_list() {
        return agent_level_list;
    }

    public List<addsAgentLevelEntity.LevelListBean> getTeam_level_list() {
        return team_level_list;
    }

    public static class LevelListBean implements java.io.Serializable {
        private int agent_level;
        private String id;
        private String name;

        /**
         * Gson uses this constructor when parsing.
         */
        public LevelListBean() {
        }

        /**
         * Builds a local entry. agent_level stays 0, the same as in a parsed entry without that
         * key.
         */
        public LevelListBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public LevelListBean(String id, String name, int agent_level) {
            this.id = id;
            this.name = name;
            this.agent_level = agent_level;
        }

        public int getAgent_level() {
            return agent_level;
        }

        public void setAgent_level(int agent_level) {
            this.agent_level = agent_level;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
