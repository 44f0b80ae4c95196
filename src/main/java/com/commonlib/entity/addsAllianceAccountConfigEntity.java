package com.commonlib.entity;

/**
 * Backend data addsAllianceAccountConfigEntity; fields are named as the JSON the server sends.
 */
public class addsAllianceAccountConfigEntity extends BaseEntity {
}
