package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsDataCateRankEntity extends BaseEntity {
    private List<addsDataCateRankEntity.RankingAppBean> ranking_app;

    public List<addsDataCateRankEntity.RankingAppBean> getRanking_app() {
        return ranking_app;
    }

    /**
     * One ranked category: a name and its float value.
     */
    public static class RankingAppBean {
        private String name;
        private float value;

        public String getName() {
            return name;
        }

        public float getValue() {
            return value;
        }
    }
}
