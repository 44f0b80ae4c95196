package com.commonlib.entity;

public class CustomCKEntity extends BaseEntity {
    private CustomCKEntity.CdkBean cdk;

    public CustomCKEntity.CdkBean getCdk() {
        return cdk;
    }

    public void setCdk(CustomCKEntity.CdkBean cdk) {
        this.cdk = cdk;
    }

    public static class CdkBean {
    }
}
