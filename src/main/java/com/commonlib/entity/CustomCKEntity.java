package com.commonlib.entity;

/**
 * Backend data CustomCKEntity; fields are named as the JSON the server sends.
 */
public class CustomCKEntity extends BaseEntity {
    private CustomCKEntity.CdkBean cdk;

    public CustomCKEntity.CdkBean getCdk() {
        return cdk;
    }

    /**
     * This has no fields, so only whether cdk was present (non-null) survives parsing.
     */
    public static class CdkBean implements java.io.Serializable {
    }
}
