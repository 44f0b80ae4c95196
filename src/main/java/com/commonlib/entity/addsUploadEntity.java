package com.commonlib.entity;

/**
 * Backend data addsUploadEntity; fields are named as the JSON the server sends.
 */
public class addsUploadEntity extends BaseEntity {
    /**
     * Null when the response leaves it out.
     */
    private String url_full;
    /** The id the server filed an uploaded video under. */
    private String file_id;

    public String getUrl_full() {
        return url_full;
    }

    public String getFile_id() {
        return file_id;
    }
}
