package com.commonlib.entity;

/**
 * Backend data addsReductionEntity; fields are named as the JSON the server sends.
 */
public class addsReductionEntity implements java.io.Serializable {
}
