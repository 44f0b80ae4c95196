package com.commonlib.entity;

/**
 * Backend data VideoInfoEntity; fields are named as the JSON the server sends.
 */
public class VideoInfoEntity extends BaseEntity {
    /**
     * Read-only after parsing, with no setters. Ints missing from the JSON stay 0.
     */
    private int maxDuration;
    private int maxSize;
    private String signature;

    public int getMaxDuration() {
        return maxDuration;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public String getSignature() {
        return signature;
    }
}
