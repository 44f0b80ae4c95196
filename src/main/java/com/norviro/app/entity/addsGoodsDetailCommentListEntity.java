package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsGoodsDetailCommentListEntity extends BaseEntity {
    /**
     * Both lists stay null when unset, so check them before iterating.
     */
    private List<CommentsBean> comments;
    private List<addsGoodsDetailCommentListEntity.KeywordsBean> keywords;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<addsGoodsDetailCommentListEntity.KeywordsBean> getKeywords() {
        return keywords;
    }

    public static class CommentsBean {
        /**
         * commentDate is kept as text. Nothing here parses it as a date.
         */
        private String commentDate;
        private String hotComment;
        /**
         * The image list of a comment may be null.
         */
        private List<String> images;
        private String name;
        private String skuStr;

        public String getCommentDate() {
            return commentDate;
        }

        public String getHotComment() {
            return hotComment;
        }

        public List<String> getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public String getSkuStr() {
            return skuStr;
        }
    }

    public static class KeywordsBean {
        /**
         * count is a String, not a number.
         */
        private String count;
        private String word;

        public String getCount() {
            return count;
        }

        public String getWord() {
            return word;
        }
    }
}
