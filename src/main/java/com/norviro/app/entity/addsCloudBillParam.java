package com.norviro.app.entity;

/**
 * This is a holder filled through setters. type defaults to 0 and every other field stays null
 * until set.
 */
public class addsCloudBillParam {
    private String comments;
    /**
     * images is a single string, so more than one image has to be packed into it.
     */
    private String images;
    private int type;
    private String unique_id;
    private String unique_type;
    private String videoUrl;
    private String word;

    public String getComments() {
        return comments;
    }

    public String getImages() {
        return images;
    }

    public int getType() {
        return type;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getUnique_type() {
        return unique_type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWord() {
        return word;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setUnique_type(String unique_type) {
        this.unique_type = unique_type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
