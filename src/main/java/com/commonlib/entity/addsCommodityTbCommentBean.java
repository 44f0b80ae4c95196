package com.commonlib.entity;

import java.util.List;

/**
 * Backend data addsCommodityTbCommentBean; fields are named as the JSON the server sends.
 */
public class addsCommodityTbCommentBean implements java.io.Serializable {
    private String hotComment;
    private List<String> images;
    /**
     * KeywordsBean must stay Serializable. Otherwise serializing this bean fails with
     * NotSerializableException once keywords holds elements.
     */
    private List<addsCommodityTbCommentBean.KeywordsBean> keywords;
    private String name;
    /**
     * A separate int, 0 until set. It is not derived from the size of images or keywords.
     */
    private int totalCount;

    public String getHotComment() {
        return hotComment;
    }

    public void setHotComment(String hotComment) {
        this.hotComment = hotComment;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<addsCommodityTbCommentBean.KeywordsBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<addsCommodityTbCommentBean.KeywordsBean> keywords) {
        this.keywords = keywords;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static class KeywordsBean implements java.io.Serializable {
        /**
         * count is text, not a number; parse it before comparing or summing.
         */
        private String count;
        private String word;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
