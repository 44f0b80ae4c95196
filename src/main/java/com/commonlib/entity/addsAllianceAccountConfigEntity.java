package com.commonlib.entity;

public class addsAllianceAccountConfigEntity extends BaseEntity {
}
